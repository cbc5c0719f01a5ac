/*
 * Collects static Android helpers for building and reading asset paths, opening Play Store pages,
 * rating and sharing the app, counting grid columns from the screen width, looking up the app
 * label and version, showing an about dialog and setting up a search menu item. getApplicationInfo
 * combines the label and the version, and openInfomation puts that text into a dialog whose Share
 * button calls shareApp. getAssetPath and getTextFromAssetFile work as a pair: the reader strips
 * the prefix that the builder adds, so it accepts either a bare asset name or a built path.
 */
package com.ln.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CommonUtil
{
    /**
     * URL prefix for files in the app's assets. getTextFromAssetFile removes it again before
     * opening the file through AssetManager.
     */
    private static final String ASSET_FOLDER = "file:///android_asset/";

    public static String getAssetPath(String filePath)
    {
        return ASSET_FOLDER + filePath;
    }

    /**
     * Opens the developer's store listing, pinned to the Play Store app's package. Because
     * setPackage is used, no other app can take the intent, and startActivity throws
     * ActivityNotFoundException if that app is not installed.
     */
    public static void openOthersApp(Activity activity)
    {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sample_developer"));
        intent.setPackage("com.android.vending");
        activity.startActivity(intent);
    }

    // Number of columns of the given width (dp) that fit into the screen width
    public static int calculateNoOfColumns(Context context, int columnWidthDp) {
        // Converts the pixel width to dp by dividing by the density. The result is then truncated:
        // 1080 px at density 3.0 is 360 dp, which gives 3 columns at 120 dp and also 3 at 100 dp,
        // since 3.6 truncates to 3.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / columnWidthDp);
    }

    /**
     * Shows a two-button dialog in which only Rate launches anything; Cancel has no listener and
     * just dismisses.
     */
    public static void showRateDialog(final Context context) {
        final String packagename = context.getPackageName();
        new AlertDialog.Builder(context)
                .setTitle("Rate This App")
                .setMessage("Please, rate the app at Play Store")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Tries the market scheme when the store app is installed and falls back
                        // to the web store URL otherwise.
                        if (context != null) {

                            String url = "market://details?id=";
                            try {
                                // Serves only to check that the store app exists; the returned
                                // PackageInfo is ignored.
                                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                // If the store app is missing, the final URI is the web details
                                // URL followed by this app's package name; otherwise it is the
                                // market scheme followed by that name.
                                url = "https://play.google.com/store/apps/details?id=";
                            }
                            // Start the Intent
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + packagename)));
                        }
                    }
                })
                .setNegativeButton("Cancel", null).show();
    }

    /**
     * Walks the running processes and returns the label of the first one whose process name
     * resolves as an installed package. Names that don't resolve throw and are skipped. It returns
     * an empty string when none resolve, which getApplicationInfo treats as having no name.
     */
    public static String getApplicationLabel(Activity activity)
    {
        //Get the list of running apps
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = manager.getRunningAppProcesses();
        PackageManager packageManager = activity.getPackageManager();
        //Iterate through the running apps
        for (ActivityManager.RunningAppProcessInfo info : pids) {
            //Get details about the app
            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(info.processName, PackageManager.GET_META_DATA);
                return packageManager.getApplicationLabel(appInfo).toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return "";
    }

    public static String getApplicationVersion(Activity activity)
    {
        try {
            // Reads the versionName of the calling activity's own package.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fixed fallback used only when the package lookup fails.
        return "v1.0.0";
    }

    public static String getApplicationInfo(Activity activity) {
        String appName = CommonUtil.getApplicationLabel(activity);
        String appVersion = CommonUtil.getApplicationVersion(activity);

        // A label X with version 2.1 gives X(2.1), and an empty label gives just 2.1.
        if (TextUtils.isEmpty(appName)) {
            return appVersion;
        } else {
            return appName + "(" + appVersion + ")";
        }
    }
    final static String EMAIL = "contact@mail.example";

    public static void openInfomation(final Activity activity, String companyName, String companyUrl, String companyTitle) {
        String msg = new StringBuilder()
                .append(getApplicationInfo(activity))
                .append("\n")
                .append("Contact Us: ")
                .append(EMAIL)
                .append("\n")
                .append("Copyright © 2018 - ").append(companyName)
                .toString();

        SpannableString spannableString = new SpannableString(msg);
        int startIndex, endIndex;

        // The company link is skipped when there is no company title.
        if (!TextUtils.isEmpty(companyTitle)) {
            // Links the first occurrence of companyTitle anywhere in the message, so the title
            // must appear in it, for instance inside companyName. Otherwise indexOf returns -1 and
            // the span range is invalid.
            startIndex = msg.indexOf(companyTitle);
            endIndex = startIndex + companyTitle.length();
            spannableString.setSpan(new URLSpan(companyUrl), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // EMAIL is always appended above, so this search finds it.
        startIndex = msg.indexOf(EMAIL);
        endIndex = startIndex + EMAIL.length();

        // The mailto scheme makes the link target an email app rather than a web page.
        spannableString.setSpan(new URLSpan("mailto:" + EMAIL), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(activity);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        // Close has an empty handler because an AlertDialog dismisses itself when any of its
        // buttons is pressed.
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNegativeButton("Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Shares this app by passing the activity's own package name.
                shareApp(activity, activity.getPackageName());
            }
        }).setIcon(android.R.drawable.ic_dialog_info).setMessage(spannableString).create().show();

    }

    public static void shareApp(Activity activity, String appPackage) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // A plain-text send with no explicit target, so the system picks a handler or asks the
        // user for one.
        share.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : " + "https://play.google.com/store/apps/details?id=" + appPackage);
        share.setType("text/plain");
        activity.startActivity(share);
    }


    /**
     * The item with menuId must already be in the menu and have a SearchView as its action view,
     * or the lookup or the cast fails. setIconified(true) starts the search bar collapsed to its
     * icon.
     */
    public static MenuItem setupMenuSearchbar(Menu menu, @IdRes int menuId, String queryHint, SearchView.OnQueryTextListener onQueryTextListener, SearchView.OnCloseListener onCloseListener) {
        MenuItem searchItem = menu.findItem(menuId);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(queryHint);
        searchView.setOnQueryTextListener(onQueryTextListener);
        searchView.setOnCloseListener(onCloseListener);
        searchView.setIconified(true);
        return searchItem;
    }

    public static String getTextFromAssetFile(Context context, String assetFilePath)
    {
        AssetManager am = context.getAssets();
        String result = "";
        try {
            if (!TextUtils.isEmpty(assetFilePath)) {
                // Strips the asset URL prefix so that paths built by getAssetPath also work. A
                // null or empty path skips this step and goes straight to open.
                assetFilePath = assetFilePath.replace(ASSET_FOLDER, "");
            }
            InputStream is = am.open(assetFilePath);
            // The whole file is read into one buffer sized from available() and then decoded with
            // the platform default charset.
            int fileSize = is.available();
            byte[] buffer = new byte[fileSize];
            is.read(buffer);
            is.close();
            result = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After any IOException, such as a missing asset, the empty string is returned.
        return result;
    }
}
