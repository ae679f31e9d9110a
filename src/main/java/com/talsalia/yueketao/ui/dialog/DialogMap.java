/*
 * Lists one row per supported map app and wires each installed one to open its route planner to
 * the given place. Each app gets its own URI scheme carrying the same lat/lng and encoded name.
 * offer hides the row of an app that is not installed and reports whether it was shown. The
 * results are OR-ed together to decide whether the "none installed" notice appears.
 */
package com.talsalia.yueketao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.BUtil;

/**
 * Offers navigation to a place (lat/lng in the AMap coordinate system) in each installed map app:
 * AMap, Baidu Maps or Tencent Maps. With none of them installed it says so.
 */
public class DialogMap extends Dialog {

    /**
     * These package names are what BUtil.checkPackage is asked about to decide whether a row is
     * shown.
     */
    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    private final Activity activity;

    public DialogMap(Activity activity, String name, String lat, String lng) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_map);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null name becomes empty, and Uri.encode percent-encodes it so characters like & or |
        // cannot split the query; "A&B" becomes "A%26B".
        String place = Uri.encode(name == null ? "" : name);
        // |= rather than || makes every offer call run, so each row is shown or hidden even after
        // an earlier app was found.
        boolean any = offer(R.id.map_amap, AMAP,
                "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + place + "&dev=0&t=0");
        any |= offer(R.id.map_baidu, BAIDU,
                "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + place
                        + "&coord_type=gcj02&mode=driving");
        any |= offer(R.id.map_tencent, TENCENT,
                "qqmap://map/routeplan?type=drive&to=" + place + "&tocoord=" + lat + "," + lng
                        + "&referer=" + Uri.encode(activity.getString(R.string.app_name)));
        // The notice is visible only when all three offers returned false.
        findViewById(R.id.map_none).setVisibility(any ? View.GONE : View.VISIBLE);
        findViewById(R.id.map_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Shows the row of an installed app, which opens its route planning; hides it otherwise. */
    private boolean offer(int rowId, String packageName, final String uri) {
        View row = findViewById(rowId);
        if (!BUtil.checkPackage(activity, packageName)) {
            row.setVisibility(View.GONE);
            return false;
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the map app starts, so it is gone when the user
                // returns.
                dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        });
        return true;
    }
}
