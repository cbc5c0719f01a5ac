/*
 * Fills in BaseStartAppCompatActivity for this app: the StartApp id and banner view id, a back
 * arrow that finishes the screen, and the same options menu the AdMob base offers. The menu hides
 * the author entry when its text resource is empty. Each selected item is routed to the CommonUtil
 * helper, an alert or the font settings. Subclasses override contentViewResId, toolbarId and
 * doOnCreate, calling super on the last.
 */
package com.ln.app.doctruyen.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.ln.app.doctruyen.R;
import com.ln.common.CommonUtil;
import com.ln.common.ui.BaseStartAppCompatActivity;
import com.ln.common.util.AlertUtil;

/**
 *
 * StartApp ads
 *
 */

public abstract class StartappAdsAppCompatActivity extends BaseStartAppCompatActivity {
    /**
     * Empty, so a subclass's super.doOnCreate call adds no work of its own.
     */
    @Override
    protected void doOnCreate(Bundle savedInstanceState) {

    }

    /**
     * StartAppTruyenContentActivity makes this container visible after hiding the AdMob one.
     */
    @Override
    protected int startappAdViewId() {
        return R.id.startAppBanner;
    }

    @Override
    protected int startappNativeAdLayoutId() {
        return 0;
    }

    @Override
    protected String startappAdsId() {
        return getString(R.string.startapp_ad_id);
    }

    /**
     * The back arrow finishes the activity and returns to the previous screen.
     */
    protected void showBackbutton(){
        showLeftButton(R.drawable.ic_arrow_back_black_24dp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The author entry is hidden when tacgia_tusu is empty.
        if(TextUtils.isEmpty(getString(R.string.tacgia_tusu))){
            MenuItem item = menu.findItem(R.id.action_tacgia);
            item.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_rating){
            CommonUtil.showRateDialog(this);
            return true;
        }

        if (id == R.id.action_other_apps) {
            CommonUtil.openOthersApp(this);
            return true;
        }

        if (id == R.id.action_sharing) {
            CommonUtil.shareApp(this, getPackageName());
            return true;
        }

        if (id == R.id.action_info) {
            CommonUtil.openInfomation(this, getString(R.string.app_info), null, null);
            return true;
        }

        // The author alert does not return true, so the item is still passed to the superclass
        // handler.
        if (id == R.id.action_tacgia) {
            AlertUtil.showAlertMessage(this, getString(R.string.tacgia_tusu), "Close", null);
        } else if(id == R.id.action_font){
            showFontSetting();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
