/*
 * Keeps a process-wide set of window ids whose images are blocked. For those windows it decides
 * whether a request URL is a jpg, png or webp image, and it tags a page URL with an image-off
 * flag.
 */
package com.uc.webview.imageblock;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class ImageBlockHelper
{
    private static Set<Integer> noImageIds = new HashSet();
    private static Pattern imagePattern;
    
    public static void removeNoImage(final int windowId) {
        ImageBlockHelper.noImageIds.remove(windowId);
    }
    
    public static void addNoImage(final int windowId) {
        ImageBlockHelper.noImageIds.add(windowId);
    }
    
    /**
     * Returns true only when every condition holds: the URL is non-empty, the window is blocked,
     * the URL does not end with force-show=1, and the path before the first ? or # ends in .jpg,
     * .png or .webp followed by ?, # or the end. So a/b.png?w=1 matches, but a/b.PNG, a/b.png.html
     * and a?f=b.png do not.
     */
    public static boolean isImageUrl(final String url, final int windowId) {
        boolean find = false;
        if (!TextUtils.isEmpty(url) && isNoImage(windowId) && !url.endsWith("force-show=1")) {
            if (ImageBlockHelper.imagePattern == null) {
                ImageBlockHelper.imagePattern = Pattern.compile("^[^?#]*\\.(jpg|png|webp)([?#]|$)");
            }
            find = ImageBlockHelper.imagePattern.matcher(url).find();
        }
        return find;
    }
    
    /**
     * For a blocked window the text &show-img=0 is appended, so page?id=7 becomes
     * page?id=7&show-img=0. Other windows get the URL back as given.
     */
    public static String appendNoImageParam(final String url, final int windowId) {
        if (isNoImage(windowId)) {
            return url + "&show-img=0";
        }
        return url;
    }
    
    private static boolean isNoImage(final int windowId) {
        return ImageBlockHelper.noImageIds.contains(windowId);
    }
}
