/*
 * Shows a dialog with a title, an optional subtitle and a QR code of the given text, sized to 85%
 * of the screen width. encode turns the text into a square ZXing bit matrix and copies it into an
 * ARGB bitmap one pixel per cell. Encoding failures give a null bitmap, which leaves the image
 * empty instead of failing the dialog.
 */
package com.talsalia.yueketao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talsalia.yueketao.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a title, an optional second line and the QR code of url, for the shop to scan.
 */
public class DialogQrCode extends Dialog {

    public DialogQrCode(Context context, String title, String sub, String url) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qrcode);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.qrcode_title)).setText(title);
        TextView subView = findViewById(R.id.qrcode_sub);
        subView.setText(sub);
        // TextUtils.isEmpty covers both null and "", so either hides the subtitle line.
        subView.setVisibility(TextUtils.isEmpty(sub) ? View.GONE : View.VISIBLE);
        // 220 dp converted to pixels; at density 3.0 the code is 660 px square.
        int size = (int) (220 * context.getResources().getDisplayMetrics().density);
        ((ImageView) findViewById(R.id.qrcode_image)).setImageBitmap(encode(url, size));
        findViewById(R.id.qrcode_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The QR code of text as a size x size black-on-white bitmap, or null if it can't be encoded. */
    static Bitmap encode(String text, int size) {
        try {
            // UTF-8 lets non-ASCII text be encoded; MARGIN 1 keeps a one-module quiet border
            // around the code.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // The size is read back from the matrix rather than assuming size, so the pixel array
            // always matches what ZXing produced.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: cell (x=3, y=2) lands at index 2 * width + 3.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
