/*
 * Base activity that fixes the creation order for subclasses and gives them shared toolbar, title,
 * toast and font-size helpers. onCreate is final and calls the subclass hooks in turn:
 * doOnPostCreate, then the layout from contentViewResId, the toolbar from toolbarId, initViews and
 * doOnCreate. mToolbar and tvTitlePage are shared state read by the title and navigation helpers,
 * and either may stay null. The font dialog stores a percentage under PREF_FONT_SIZE through
 * PrefHelper and then calls reloadViewUI so subclasses can reapply sizes.
 */
package com.ln.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ln.common.util.PrefHelper;
import com.ln.modules.R;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Preference key for the font increase percentage; the dialog saves the seek bar value, 0 to
     * 50.
     */
    public static final String PREF_FONT_SIZE = "kFontSizePref";
    protected Toolbar mToolbar;
    /**
     * Optional title view; when a subclass sets it, titles are shown here and the toolbar title is
     * blanked.
     */
    protected TextView tvTitlePage;

    @LayoutRes
    protected abstract int contentViewResId();
    protected abstract void doOnCreate(Bundle savedInstanceState);
    protected void doOnPostCreate(Bundle savedInstanceState){

    }
    /**
     * Returning 0 means the layout has no toolbar, so mToolbar stays null and no support action
     * bar is set.
     */
    protected @IdRes int toolbarId(){return 0;}
    protected void initViews() {}
    protected void reloadViewUI() {}

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // It runs before setContentView, so views are not inflated yet here; the ad subclass uses
        // it for SDK setup that must come first.
        doOnPostCreate(savedInstanceState);

        setContentView(contentViewResId());

        initToolbar();

        initViews();

        // Last step, so subclasses see the inflated layout, the toolbar and the views from
        // initViews.
        doOnCreate(savedInstanceState);

    }

    private void initToolbar() {
        if (toolbarId() == 0) {
            return;
        }

        mToolbar = findViewById(toolbarId());
        setSupportActionBar(mToolbar);
    }

    protected void showToastMessage(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    public void onBackButton(View view) {
        finish();
    }

    /**
     * Requires a toolbar id, since mToolbar is null otherwise.
     */
    protected void setLeftButtonIcon(@DrawableRes int resId) {
        mToolbar.setNavigationIcon(resId);
    }

    protected void showLeftButton(@DrawableRes int drawableId, View.OnClickListener onClickListener) {
        if (mToolbar == null) return;

        mToolbar.setNavigationIcon(drawableId);
        mToolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * With tvTitlePage set, the toolbar and action bar titles are cleared and the text is shown
     * only in that view.
     */
    protected void setTitlePage(String title) {
        if (tvTitlePage != null) {
            _setTitlePage("");
            tvTitlePage.setText(title);
        } else {
            _setTitlePage(title);
        }
    }

    /**
     * Resource variant: with tvTitlePage set it clears the bar titles; otherwise it resolves the
     * string and goes through the String overload.
     */
    protected void setTitlePage(int titleId) {
        if (tvTitlePage != null) {
            setTitlePage("");
            tvTitlePage.setText(titleId);
        } else {
            _setTitlePage(titleId);
        }
    }

    private void _setTitlePage(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }

        // update the ActionBar title
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(title);
        }
    }

    private void _setTitlePage(@StringRes int titleId) {
        setTitlePage(getString(titleId));
    }

    /**
     * Alert Dialog for Increase Font size
     **/
    protected void showFontSetting() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_seekbar, findViewById(R.id.layout_dialog));
        final TextView fontSize = layout.findViewById(R.id.tvFontSize);
        alert.setIcon(android.R.drawable.btn_star_big_on);
        alert.setView(layout);

        int savedFontSize = PrefHelper.getInt(BaseAppCompatActivity.PREF_FONT_SIZE);

        final SeekBar seekBar = layout.findViewById(R.id.seekBar);
        seekBar.setProgress(savedFontSize);
        seekBar.setMax(50);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fontSize.setText("Kích thước Font: +" + progress + "%");
                // The preview grows 1 sp per 5 percent with integer division: progress 50 gives 15
                // + 100 / 10 = 25, and progress 7 gives 15 + 14 / 10 = 16.
                fontSize.setTextSize(15 + (progress * 2 / 10));
            }
        });
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is saved only on OK and before reloadViewUI, so the subclass
                        // reads the new percentage; Cancel leaves the preference unchanged.
                        PrefHelper.set(BaseAppCompatActivity.PREF_FONT_SIZE, seekBar.getProgress());
                        dialog.dismiss();
                        reloadViewUI();
                    }
                });

        alert.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alert.create();
        alert.show();
    }

}
