/*
 * Rounded input box: a LinearLayout that paints its own filled or outlined rounded rectangle and
 * hosts an EditText plus an optional trailing Button. initUI reads the shape and text settings
 * from styled attributes at construction, and onDraw paints the shape from m_paint and m_radius
 * before the children draw on top. Most public methods pass through to the inner EditText, so
 * focus, hint and text listeners act on the text field rather than on the container.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.StringUtil;

public class EditView extends LinearLayout
{
    public interface TextChangeListener
    {
        void OnChange(String text);
    }

    private Paint m_paint;
    /**
     * Corner radius in pixels, or a fraction of the height when below 1; read from the CommonStyle
     * attributes with a default of 0, square corners.
     */
    private float m_radius = 0;
    private EditText m_editText;
    private Button m_btn;

    public EditView(Context context)
    {
        this(context, null);
    }

    public EditView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs)
    {
        // Attributes are read by index: CommonStyle index 0 is the fill colour (white if absent)
        // and 1 the radius; EditView index 0 is the button text, 2 the fill flag (true if absent),
        // 3 the hint and 4 the input type.
        TypedArray commonStyleAttr = context.obtainStyledAttributes(attrs, R.styleable.CommonStyle);
        m_radius = commonStyleAttr.getFloat(1, 0);
        int fillColor = commonStyleAttr.getColor(0, Color.WHITE);
        commonStyleAttr.recycle();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditView);
        boolean isFill = typedArray.getBoolean(2, true);
        String editText_hint = typedArray.getString(3);
        String button_text = typedArray.getString(0);
        int inputType = typedArray.getInt(4, 0);
        typedArray.recycle();

        m_paint = new Paint();
        // The platform background is removed so only the painted shape shows, and
        // setWillNotDraw(false) is needed because a LinearLayout otherwise skips onDraw.
        setBackground(null);
        m_paint.setColor(fillColor);
        m_paint.setAntiAlias(true);

        setWillNotDraw(false);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Weight 1 lets the text field take whatever width the wrap-content button leaves.
        layoutParams.weight = 1;
        m_editText = new EditText(context);
        m_editText.setLayoutParams(layoutParams);
        m_editText.setEnabled(true);
        m_editText.setFocusable(true);
        m_editText.setTextSize(14);

        if(isFill)
        {
            m_paint.setStyle(Paint.Style.FILL);
        }
        else
        {
            m_paint.setStrokeWidth(DensityUtil.DP2PX(1));
            m_paint.setStyle(Paint.Style.STROKE);
        }

        m_editText.setCursorVisible(true);
        m_editText.setBackground(null);
        m_editText.setClickable(true);
        m_editText.setPadding(DensityUtil.DP2PX(8),0,DensityUtil.DP2PX(8),0);
        m_editText.setHint(editText_hint);

        // Input type 1 gives a masked text field, 2 a numeric one; any other value keeps the
        // EditText default.
        if(inputType == 1)
        {
            m_editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        else if(inputType == 2)
        {
            m_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        addView(m_editText);

        if(!StringUtil.IsEmpty(button_text))
        {
            AddButton(button_text);
        }
    }

    public void SetFillColor(int color)
    {
        m_paint.setColor(color);
    }

    @Override
    public void clearFocus()
    {
        m_editText.clearFocus();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l)
    {
        m_editText.setOnFocusChangeListener(l);
    }

    /**
     * Sets m_btn, which the button methods below rely on; they throw a null reference error until
     * a button text attribute or this call has created it, and a second call adds another button
     * with m_btn pointing to the newest.
     */
    public void AddButton(String button_text)
    {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        m_btn = new Button(getContext());
        m_btn.setLayoutParams(layoutParams);
        m_btn.setText(button_text);
        m_btn.setPadding(0,0,DensityUtil.DP2PX(8),0);
        m_btn.setTextColor(0xffff4e00);
        m_btn.setBackgroundColor(Color.TRANSPARENT);
        addView(m_btn);
    }

    /**
     * Each call adds another watcher, so earlier listeners keep firing; each one receives the
     * whole trimmed text, not the changed span.
     */
    public void SetTextChangeListener(TextChangeListener listener)
    {
        m_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String text = m_editText.getText().toString().trim();
                listener.OnChange(text);
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    public void addTextChangedListener(TextWatcher watcher)
    {
        m_editText.addTextChangedListener(watcher);
    }

    public void SetHintColor(int color)
    {
        m_editText.setHintTextColor(color);
    }

    public void SetHint(String hint)
    {
        m_editText.setHint(hint);
    }

    public void SetHint(String hint, int color)
    {
        SetHint(hint);
        SetHintColor(color);
    }

    public void SetOnClickListener(OnClickListener listener)
    {
        m_btn.setOnClickListener(listener);
    }

    public void SetBtnText(String text)
    {
        m_btn.setText(text);
    }

    public void SetBtnEnable(boolean enable)
    {
        m_btn.setEnabled(enable);
    }

    public void SetEnable(boolean enable)
    {
        m_editText.setEnabled(enable);
    }

    public void SetTextColor(int textColor)
    {
        m_editText.setTextColor(textColor);
    }

    public void SetText(String text)
    {
        m_editText.setText(text);
    }

    public String GetText()
    {
        return m_editText.getText().toString().trim();
    }

    /**
     * Switches to a 1dp outline, the same as a false fill flag at construction.
     */
    public void SetNotFill()
    {
        m_paint.setStrokeWidth(DensityUtil.DP2PX(1));
        m_paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // For example a radius of 0.5 on a view 80 px high gives 40 px, a pill shape; a radius of
        // 12 stays 12 px.
        float radius = m_radius;

        // A radius below 1 is a fraction of the view height
        if(radius < 1)
        {
            radius = getHeight() * radius;
        }

        // Stopping one pixel short of the width and height keeps the right and bottom edges inside
        // the view bounds; children are drawn afterwards, over the shape.
        canvas.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, radius, radius, m_paint);
        super.onDraw(canvas);
    }
}
