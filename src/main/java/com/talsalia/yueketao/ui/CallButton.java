/*
 * Image button that dials the number typed into a linked AddressText. A click checks login, then
 * network, then the field's text, in that order. An empty field is refilled with the last dialled
 * number, and only text of at least 7 characters starting with 0, 1, + or 4 reaches
 * CallManager.DialBack and opens CallActivity with the number and name. Any exception, including a
 * click before setAddressWidget has been called, is caught and only logged.
 */
package com.talsalia.yueketao.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.talsalia.yueketao.AppSettings;
import com.talsalia.yueketao.activity.CallActivity;
import com.talsalia.yueketao.tools.CallManager;
import com.talsalia.yueketao.tools.NetWorkUtils;

public class CallButton extends AppCompatImageView implements OnClickListener, AddressAware {

    /**
     * Null until setAddressWidget is called.
     */
    private AddressText mAddress;
    /**
     * Holds the last dialled number, so pressing the button with an empty field puts it back.
     */
    private String phone;
    private String name;

    @Override
    public void setAddressWidget(AddressText address) {
        mAddress = address;

    }
    /**
     * Replaces this button's own dialing handler; resetClickListener puts it back.
     */
    public void setExternalClickListener(OnClickListener listener) {
        setOnClickListener(listener);

    }

    public void resetClickListener() {
        setOnClickListener(this);
    }

    public CallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if(!AppSettings.Companion.inst().isLogin()) {
                Toast.makeText(getContext(), "尚未注册登录!请先注册登录之后,再次拨打!", Toast.LENGTH_SHORT).show();

            } else if(!NetWorkUtils.isNetWorkAvailable(getContext())) {
                Toast.makeText(getContext(), "手机网络不可用,请检查网络设置!!", Toast.LENGTH_SHORT).show();
            } else if(mAddress.getText().length() == 0 && !"".equals(phone) && phone != null){
                mAddress.getEditableText().insert(0,phone);
                mAddress.setDisplayedName(phone);
            } else if(mAddress.getText().length()<7){
                Toast.makeText(getContext(), "输入的号码格式错误!", Toast.LENGTH_SHORT).show();
            } else if(!(mAddress.getText().toString().startsWith("0")||
                    mAddress.getText().toString().startsWith("1")||
                    mAddress.getText().toString().startsWith("+")||
                    mAddress.getText().toString().startsWith("4"))
                    ){
                // Reached for input such as "5551234", which starts with none of 0, 1, + or 4.
                Toast.makeText(getContext(), "号码错误,固定电话需添加区号方可拨打,请重新输入!", Toast.LENGTH_SHORT).show();
            } else {
                // Earlier branches have already rejected anything shorter than 7 characters, so
                // this check always passes here.
                if(mAddress.getText().length() > 0) {
                    phone=mAddress.getText().toString();
                    // The contact name travels on the field's tag; it is cleared so a number typed
                    // later does not carry this name.
                    name=(String) mAddress.getTag();
                    mAddress.setTag("");
                    CallManager call = new CallManager((Activity) getContext());
                    call.DialBack(name,phone);
                    Intent intent = new Intent(this.getContext(), CallActivity.class);
                    intent.putExtra("callphone",phone);
                    intent.putExtra("callname",name);
                    getContext().startActivity(intent);
                }
                // The field is emptied once the call has been handed off.
                mAddress.setText("");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
