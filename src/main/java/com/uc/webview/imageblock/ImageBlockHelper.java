package com.uc.webview.imageblock;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class ImageBlockHelper
{
    private static Set<Integer> noImageIds = new HashSet();
    private static Pattern imagePattern;
    
    public static void removeNoImage(final int n) {
        ImageBlockHelper.noImageIds.remove(n);
    }
    
    public static void addNoImage(final int n) {
        ImageBlockHelper.noImageIds.add(n);
    }
    
    public static boolean isImageUrl(final String s, final int n) {
        boolean find = false;
        if (!TextUtils.isEmpty(s) && isNoImage(n) && !s.endsWith("force-show=1")) {
            if (ImageBlockHelper.imagePattern == null) {
                ImageBlockHelper.imagePattern = Pattern.compile("^[^?#]*\\.(jpg|png|webp)([?#]|$)");
            }
            find = ImageBlockHelper.imagePattern.matcher(s).find();
        }
        return find;
    }
    
    public static String appendNoImageParam(final String str, final int n) {
        if (isNoImage(n)) {
            return str + "&show-img=0";
        }
        return str;
    }
    
    private static boolean isNoImage(final int n) {
        return ImageBlockHelper.noImageIds.contains(n);
    }
}
