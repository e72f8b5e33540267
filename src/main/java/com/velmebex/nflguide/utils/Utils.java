/*
 * Static helpers for strings and views: an emptiness test, text setters that tolerate a null view
 * or empty text, a URL shortener that keeps the host's last label and final suffix, and a device
 * check by manufacturer and model.
 */
package com.velmebex.nflguide.utils;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

public class Utils {
    public static final String LOG_TAG = "com.velmebex.nflguide";
    public static final String ANALYTICS_ID = "YOUR_ANALYTICS_ID";
    public static final String ADMOB_ID = "YOUR_ADMOB_ID";

    public static boolean isNotEmpty(String str) {
        return (str != null && str.length() > 0);
    }

    /**
     * Returns true only when text was set; empty text hides the view with GONE so it takes no
     * layout space, and a null view is skipped with false.
     */
    public static boolean setValueVisible(TextView control, String str) {
        boolean res = false;
        if (control != null) {
            if (isNotEmpty(str)) {
                control.setText(str);
                control.setVisibility(View.VISIBLE);
                res = true;
            } else {
                control.setVisibility(View.GONE);
            }
        }
        return res;
    }

    /**
     * Null or empty text leaves the view's current text and visibility unchanged.
     */
    public static void setValue(TextView control, String str) {
        if (control != null) {
            if (isNotEmpty(str)) {
                control.setText(str);
            }
        }
    }

    public static String getWebSite(String url) {
        String res = null;
        if (isNotEmpty(url)) {
            if (url.contains("//")) {
                url = url.substring(url.indexOf("//") + 2);
            }
            if (url.contains("/")) {
                url = url.substring(0, url.indexOf("/"));
            }
            String domain = null;
            if (url.contains(".")) {
                domain = url.substring(url.lastIndexOf("."));
            }
            if (domain != null) {
                url = url.substring(0, url.length() - domain.length());
            }
            String label;
            if (url.contains(".")) {
                label = url.substring(url.lastIndexOf(".") + 1);
            } else {
                label = url;
            }
            StringBuilder sb = new StringBuilder(label);
            if (domain != null) {
                sb.append(domain);
            }
            res = sb.toString();
        }
        return res;
    }

    public static boolean isKindleFire()
    {
        // Manufacturer and model are compared in lower case, except the "KF" prefix test, which
        // uses the model as reported, so a lowercase "kf" prefix does not match.
        return Build.MANUFACTURER.toLowerCase().equals("amazon") && (Build.MODEL.toLowerCase().contains("kindle fire") || Build.MODEL.startsWith("KF"));
    }
}
