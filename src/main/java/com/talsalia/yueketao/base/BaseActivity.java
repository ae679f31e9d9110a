package com.talsalia.yueketao.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.tools.StatusBarUtil;
import com.talsalia.yueketao.ui.LoadingDialog;

/**
 * Base of every screen: sets the layout from getLayoutId() through data binding, then runs
 * initView and loadData. A screen that styles its own status bar sets isshowtop to false;
 * otherwise the bar gets the app colour after initView.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
	protected Context mContext;
	protected B mBinding;
	protected boolean isshowtop = true;
	private LoadingDialog loadingDialog;

	public abstract int getLayoutId();

	public abstract void initView(Bundle savedInstanceState);

	public abstract void loadData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// The binding exists before initView, so subclasses can use mBinding there.
		mBinding = DataBindingUtil.setContentView(this, getLayoutId());
		initView(savedInstanceState);
		// This is read after initView, so turning it off has effect only in initView or earlier.
		if (isshowtop) {
			StatusBarUtil.setStatusBarColor(this, R.color.main_app_color);
		}
		// Runs last, after the views and the status bar are set.
		loadData();
	}

	public Context getMContext() {
		return mContext;
	}

	public B getMBinding() {
		return mBinding;
	}

	public void setIsshowtop(boolean isshowtop) {
		this.isshowtop = isshowtop;
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showLoadingDialog() {
		// One dialog per activity, made on first use. Show and dismiss do nothing when the dialog
		// is already in that state.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
