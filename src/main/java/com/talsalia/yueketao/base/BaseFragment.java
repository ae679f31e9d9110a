package com.talsalia.yueketao.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base of every page: inflates getLayoutId() through data binding, runs initView and loadData once
 * the view exists, and calls onVisible (and from it lazyLoad) each time the page is shown while its
 * view exists. In a pager "shown" follows setUserVisibleHint; elsewhere a page is shown when its
 * view is made.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
	protected Context mContext;
	protected B mBinding;
	protected boolean visible;
	private boolean viewReady;

	public abstract int getLayoutId();

	public abstract void initArgs(Bundle savedInstanceState);

	public abstract void initView();

	public abstract void loadData(boolean isRefresh);

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per instance, before any view exists. savedInstanceState is null on first
		// creation.
		initArgs(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		// When no binding comes back, the layout is inflated again without one and mBinding stays
		// null.
		return mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		// Runs on every view creation, including when the view is rebuilt after onDestroyView.
		loadData(false);
		// Set only after setup, so setUserVisibleHint cannot call onVisible on views that are not
		// ready.
		viewReady = true;
		// The hint defaults to true, so a page outside a pager counts as shown here.
		if (getUserVisibleHint()) {
			visible = true;
			onVisible();
		}
	}

	@Override
	public void onDestroyView() {
		// Cleared before super, so a hint that arrives while there is no view does not call
		// onVisible.
		viewReady = false;
		super.onDestroyView();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Tracks the hint even without a view. onVisible waits for onViewCreated.
		visible = isVisibleToUser;
		if (isVisibleToUser && viewReady) {
			onVisible();
		}
	}

	/** The page is shown and its view exists. */
	protected void onVisible() {
		lazyLoad();
	}

	/** Loads what the page shows; runs each time it is shown, once its view exists. */
	protected void lazyLoad() {
	}

	/** The page's view; throws while there is none (support 28's Fragment has no requireView). */
	@NonNull
	public View requireView() {
		View view = getView();
		if (view == null) {
			throw new IllegalStateException("Fragment " + this + " has no view");
		}
		return view;
	}

	public Context getMContext() {
		return mContext;
	}

	public B getMBinding() {
		return mBinding;
	}

	public boolean getVisible() {
		return visible;
	}

	public void showToast(String msg) {
		// Uses the context from onAttach, which is null before attach.
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
	}
}
