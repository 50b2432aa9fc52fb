/*
 * Builds small Android pop-ups (a one-field input dialog, anchored popup menus, a one-button tips
 * dialog and two- or three-field input dialogs) and hands the user's choice back through one of
 * three callback interfaces. Each helper creates its dialog through LayoutDialogUtil.createDialog
 * or makes a PopupMenu, looks up the layout's views by id, fills in text, hints and input types,
 * and then wires the buttons. Cancel buttons dismiss their dialog themselves, but every confirm
 * button only calls the callback and passes the Dialog along, so the caller decides when to close
 * it. No state is kept between calls; everything lives in the locals the click listeners capture.
 */
package com.pelletro.stopwatchscore.Tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelletro.mylibrary.Utils01.LayoutDialogUtil;
import com.pelletro.stopwatchscore.R;

import java.lang.reflect.Method;
import java.util.List;

public class Pop_tools {
    /**
     * Callback for the popup menus: is is true with the tapped item, or false with a null item
     * when the menu could not be built from the given data.
     */
    public interface Onpoptener{
        void result(boolean is, MenuItem item);
    }
    /**
     * Shows the one-field input dialog and applies type as the EditText input type, for example
     * InputType.TYPE_CLASS_NUMBER for a number-only field. Save passes true, the field text and
     * the dialog to onPtener02 without dismissing it, so the callback has to dismiss it once the
     * input is accepted.
     */
    public static void Pop_tools(Context context, String title, String hint, int type, Onpoptener02 onPtener02){
        final Dialog dialog = LayoutDialogUtil.createDialog(context, R.layout.chu_input_layout);
        dialog.show();
        TextView mShowpopCenterTitle = dialog.findViewById(R.id.chu_showpop_center_titlel);
        EditText mShowpopCenterInput = dialog.findViewById(R.id.chu_showpop_center_input);
        Button cancel = dialog.findViewById(R.id.chu_showpop_center_cancel);
        Button svave = dialog.findViewById(R.id.chu_showpop_center_svave);
        mShowpopCenterTitle.setText(title);
        mShowpopCenterInput.setHint(hint);
        mShowpopCenterInput.setInputType(type);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        svave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it is whatever the user typed; an empty field
                // gives an empty string, not null.
                String r = mShowpopCenterInput.getText().toString();
                onPtener02.result(true,r,dialog);
            }
        });
    }

    /**
     * Shows a popup menu anchored to view, with the entries of R.menu.menu_main first and then one
     * entry per string in order; onpoptener gets the tapped MenuItem.
     */
    public static void showPopupMenu(Context activity, View view, String[] stringArray, int gravity, Onpoptener onpoptener) {
        //创建弹出式菜单对象
        PopupMenu popup = new PopupMenu(activity, view);//第二个参数是绑定的那个view
        //获取菜单填充器
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_main, popup.getMenu());
        // Items added with add(title) get no id or order, so callers tell them apart by
        // item.getTitle().
        for (String s : stringArray) {
            popup.getMenu().add(s);
        }
        // An empty array reports false with a null item and returns before show(), so nothing is
        // displayed, even though the menu_main entries were already inflated.
        if (stringArray.length==0){
            onpoptener.result(false,null);
            return;
        }
        popup.setGravity(gravity);//设置内容显示方位
        popup.show();
        //绑定菜单项的点击事件
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        // The dismiss listener is empty, so closing the menu without a tap sends no callback at
        // all.
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }

    /**
     * List variant: unlike the array overload it does not inflate menu_main and takes no gravity,
     * so the menu holds only the given strings.
     */
    public static void showPopupMenu(Context activity, View view, List<String> list, Onpoptener onpoptener) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        // The empty check runs before anything is added, so an empty list reports false with a
        // null item and shows nothing.
        if (list.size()==0){
            onpoptener.result(false,null);
            return;
        }
        for (String s : list) {
            popupMenu.getMenu().add(s);
        }
        //然后设置popupMenu显示的时机
        popupMenu.show();
        //设置弹框里的Item点击监听
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        //设置dismiss监听
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }
    /**
     * Icon variant: ico[i] is the drawable resource shown next to list.get(i), on top of the
     * inflated menu_main entries.
     */
    public static void showPopupMenu(Context activity, View view, List<String> list, int[] ico,Onpoptener onpoptener) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        // 通过xml导入菜单操作，把groupId，menuId，Order都设置好了
        popupMenu.getMenuInflater().inflate(R.menu.menu_main,popupMenu.getMenu());
        // The two inputs must pair up one to one; sizes 3 and 2, for example, report false with a
        // null item instead of failing inside the loop.
        if (ico.length!=list.size()){
            onpoptener.result(false,null);
            return;
        }
        // Reached only when both sizes match, so this catches the case where both are empty.
        if (ico.length==0){
            onpoptener.result(false,null);
            return;
        }

        for (int i = 0; i < ico.length; i++) {
            popupMenu.getMenu().add(list.get(i)).setIcon(ico[i]);
        }
        // PopupMenu hides item icons by default, so they are switched on here, before show().
        setIconEnable(popupMenu.getMenu(),true);
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onpoptener.result(true,item);
                return true;
            }
        });
        //设置dismiss监听
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }



    /**
     * popupMenu显示或隐藏图标
     * 在show之前调用
     * @param menu
     * @param flag
     */
    private static void setIconEnable(Menu menu, boolean flag) {
        try {
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);

            // MenuBuilder实现Menu接口，创建菜单时，传进来的menu其实就是MenuBuilder对象(java的向下转型)
            m.invoke(menu, flag);//flag为true时显示icon，false时不显示
        } catch (Exception e) {
            // Any failure (class or method not found, access denied, or menu not being a
            // MenuBuilder) is only printed, and the menu then shows without icons instead of
            // crashing.
            e.printStackTrace();
        }
    }

    /**
     * Callback for the input and tips dialogs: back is the text read from the dialog, and dialog
     * is the open Dialog, which the receiver must dismiss.
     */
    public interface Onpoptener02{
        void result(boolean is,String back,Dialog dialog);
    }

    /**
     * Same input dialog as Pop_tools, but the title is forced to black and aligned with gravity;
     * the field's input type is left as the layout sets it.
     */
    public static void showCenter(Context context, String title, String hint, int type, int gravity, Onpoptener02 onPtener02){
        //创建对话框
        final Dialog dialog = LayoutDialogUtil.createDialog(context, R.layout.chu_input_layout);
        //显示对话框
        dialog.show();
        //获取布局控件
        TextView mShowpopCenterTitle = dialog.findViewById(R.id.chu_showpop_center_titlel);
        EditText mShowpopCenterInput = dialog.findViewById(R.id.chu_showpop_center_input);
        Button cancel = dialog.findViewById(R.id.chu_showpop_center_cancel);
        Button svave = dialog.findViewById(R.id.chu_showpop_center_svave);
        //设置对话框标题颜色
        mShowpopCenterTitle.setTextColor(Color.parseColor("#000000"));
        mShowpopCenterTitle.setText(title);//设置标题
        mShowpopCenterInput.setHint(hint);//设置引导
        // gravity takes android.view.Gravity values, for example Gravity.CENTER to center the
        // title.
        mShowpopCenterTitle.setGravity(gravity);//设置标题对齐方式
        //cancel按钮点击事件（默认）；
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //poptener内容（可定制）；
        svave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String r = mShowpopCenterInput.getText().toString();
                onPtener02.result(true,r,dialog);
            }
        });
    }

    /**
     * Shows a notice that has only a confirm button; its title is black and aligned with a2, and
     * the content sits on the border01 background.
     */
    public static void showTips(Context context,String tipsTitle,String content, int a1,int a2, Onpoptener02 onPtener02) {
        final Dialog dialog = LayoutDialogUtil.createDialog(context, com.pelletro.mylibrary.R.layout.chu_tips);
        dialog.show();
        TextView mTips = dialog.findViewById(com.pelletro.mylibrary.R.id.tips_title);
        LinearLayout mChuTips1= dialog.findViewById(com.pelletro.mylibrary.R.id.chu_tips_lin01);
        TextView mChuTipsView = dialog.findViewById(com.pelletro.mylibrary.R.id.chu_tips_view);

        TextView mTipsContent = dialog.findViewById(com.pelletro.mylibrary.R.id.tips_content);
        TextView mTipsCancel = dialog.findViewById(com.pelletro.mylibrary.R.id.tips_cancel);
        TextView mTipsSure = dialog.findViewById(com.pelletro.mylibrary.R.id.tips_sure);
        mChuTips1.setBackgroundResource(R.drawable.border01);
        mTips.setTextColor(Color.parseColor("#000000"));
        mTips.setText(tipsTitle);
        mTipsContent.setText(content);
        // Hiding the cancel button and the view next to it leaves the confirm button as the only
        // action, so the listener set on the cancel button never runs.
        mTipsCancel.setVisibility(View.GONE);
        mChuTipsView.setVisibility(View.GONE);
        mTipsSure.setTextColor(context.getResources().getColor(R.color.colorAccent));
        mTips.setGravity(a2);
        mTipsSure.setText("确定");
        mTipsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mTipsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the displayed content text back, not user input, along with
                // the still-open dialog.
                String r = mTipsContent.getText().toString();
                onPtener02.result(true,r,dialog);
            }
        });
    }

    /**
     * Callback for the Showcenter dialogs: e1 to e3 are the field texts in order, and dialog is
     * still open when it is called.
     */
    public interface OnListner {
        public void result(String e1,String e2,String e3,Dialog dialog);
    }
    /**
     * Three-field form: e1, e2 and e3 are hint texts, and Cancel and Sure label the two buttons.
     */
    public static void Showcenter(Context context, String title, String e1, String e2, String e3, String Cancel, String Sure, OnListner onListner) {
        // createDialog has already shown the dialog in all three Showcenter variants; its fields,
        // listeners and focus are set up here.
        final Dialog dialog = LayoutDialogUtil.createDialog(context, R.layout.threeedit);
        TextView t1 = dialog.findViewById(R.id.threeedit_title);
        final EditText e_1 = dialog.findViewById(R.id.threeedit_e1);
        final EditText e_2 = dialog.findViewById(R.id.threeedit_e2);
        final EditText e_3 = dialog.findViewById(R.id.threeedit_e3);
        final TextView Cancel_t = dialog.findViewById(R.id.threeedit_cancel);
        final TextView Sure_t = dialog.findViewById(R.id.threeedit_sure);
        // Not cancelable, so Back and touches outside do not close it; only the buttons do.
        dialog.setCancelable(false);
        t1.setText(title);
        e_1.setHint(e1);
        e_2.setHint(e2);
        e_3.setHint(e3);
        Cancel_t.setText(Cancel);
        Sure_t.setText(Sure);
        e_1.setTextSize((float) 16.00);
        e_2.setTextSize((float) 16.00);
        e_3.setTextSize((float) 16.00);
        // The second and third fields take digits only, which limits the keyboard and the
        // characters that can be typed.
        e_2.setInputType(InputType.TYPE_CLASS_NUMBER);
        e_3.setInputType(InputType.TYPE_CLASS_NUMBER);
        // ADJUST_RESIZE shrinks the window so the keyboard does not cover the fields, and the
        // forced toggle opens the keyboard straight away, with focus on the first field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        e_1.requestFocus();
        Cancel_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                dialog.dismiss();
            }
        });
        //poptener内容（可定制）；
        Sure_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = e_1.getText().toString();
                String s2 = e_2.getText().toString();
                String s3 = e_3.getText().toString();

                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                // Only the keyboard is closed here; the caller can validate s1 to s3 and keep the
                // dialog open or dismiss it.
                onListner.result(s1,s2,s3,dialog);
            }
        });
    }
    /*
    *
    * 两个输入框的弹框
    * */
    public static void Showcenter(Context context, String title, String e1, String e2, String Cancel, String Sure, OnListner onListner) {
        final Dialog dialog = LayoutDialogUtil.createDialog(context, R.layout.threeedit);
        TextView t1 = dialog.findViewById(R.id.threeedit_title);
        final EditText e_1 = dialog.findViewById(R.id.threeedit_e1);
        final EditText e_2 = dialog.findViewById(R.id.threeedit_e2);
        final EditText e_3 = dialog.findViewById(R.id.threeedit_e3);
        e_3.setVisibility(View.GONE);
        final TextView Cancel_t = dialog.findViewById(R.id.threeedit_cancel);
        final TextView Sure_t = dialog.findViewById(R.id.threeedit_sure);
        dialog.setCancelable(false);
        t1.setText(title);
        e_1.setHint(e1);
        e_2.setHint(e2);
        Cancel_t.setText(Cancel);
        Sure_t.setText(Sure);
        e_1.setTextSize((float) 16.00);
        e_2.setTextSize((float) 16.00);
        e_3.setTextSize((float) 16.00);
        // Only the second field is numeric here; the first keeps its layout input type.
        e_2.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        e_1.requestFocus();
        Cancel_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                dialog.dismiss();
            }
        });
        //poptener内容（可定制）；
        Sure_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = e_1.getText().toString();
                String s2 = e_2.getText().toString();
                String s3 = e_3.getText().toString();

                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                // The third value passed is the fixed text "s3", not the hidden field's content,
                // so callers should use only the first two values.
                onListner.result(s1,s2,"s3",dialog);
            }
        });
    }
    /*
    *
    * 两个输入框的弹框
    * */
    public static void Showcenter(Context context, String title, String hint1, String hint2, String default1, String default2, String Cancel, String Sure, OnListner onListner) {
        final Dialog dialog = LayoutDialogUtil.createDialog(context, R.layout.threeedit);
        TextView t1 = dialog.findViewById(R.id.threeedit_title);
        final EditText e_1 = dialog.findViewById(R.id.threeedit_e1);
        final EditText e_2 = dialog.findViewById(R.id.threeedit_e2);
        final EditText e_3 = dialog.findViewById(R.id.threeedit_e3);
        e_3.setVisibility(View.GONE);
        final TextView Cancel_t = dialog.findViewById(R.id.threeedit_cancel);
        final TextView Sure_t = dialog.findViewById(R.id.threeedit_sure);
        dialog.setCancelable(false);
        t1.setText(title);
        e_1.setHint(hint1);
        e_2.setHint(hint2);
        e_1.setText(default1);
        e_2.setText(default2);
        Cancel_t.setText(Cancel);
        Sure_t.setText(Sure);
        e_1.setTextSize((float) 16.00);
        e_2.setTextSize((float) 16.00);
        e_3.setTextSize((float) 16.00);
        e_2.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        e_1.requestFocus();
        Cancel_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                dialog.dismiss();
            }
        });
        //poptener内容（可定制）；
        Sure_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = e_1.getText().toString();
                String s2 = e_2.getText().toString();
                String s3 = e_3.getText().toString();

                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(e_1.getWindowToken(),0);
                // As in the two-field version, the third value is the fixed text "s3".
                onListner.result(s1,s2,"s3",dialog);
            }
        });
    }

    /**
     * Uses the ImageView's own context to open the same menu as the String array overload, so the
     * caller needs no Context.
     */
    public static void showPopupMenu(View.OnClickListener listener, ImageView view, String[] stringArray, int gravity, Onpoptener onpoptener) {
        showPopupMenu(view.getContext(), view, stringArray, gravity, onpoptener);
    }
}
