/*
 * Builds a dialog fragment step by step. create stores the fragment manager, the setters record
 * the layout, the dim amount and a listener, and show displays the dialog with the class name as
 * its tag. Once the layout is inflated, the listener gets it together with the dialog, so callers
 * can bind views and dismiss it. onStart then applies the dim amount to the window.
 */
package com.eltevio.dgc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用对话框：显示给定布局，视图建好后交给 ViewConvertListener 绑定
 */
public class CommonDialog extends BaseDialogFragment {

    public interface ViewConvertListener {
        void onDialogCreated(View contentView, BaseDialogFragment dialog);
    }

    private FragmentManager fragmentManager;
    private int layoutId;
    private float dimAmount;
    private ViewConvertListener convertListener;

    public static CommonDialog create(FragmentManager fragmentManager) {
        CommonDialog dialog = new CommonDialog();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public void show() {
        show(fragmentManager, CommonDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // The listener must be set before show, because it is called with no null check.
        convertListener.onDialogCreated(view, this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This has to run in onStart because the dialog's window exists only by then; an unset dim
        // amount stays 0, so the background is not dimmed.
        getDialog().getWindow().setDimAmount(dimAmount);
    }
}
