/*
 * A checkbox setting drawn with its own row layout; on every bind it copies the preference's
 * checked state onto the layout's customCheckBox, so the visible box matches the stored value.
 */
package com.example.tvs2024.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.preference.CheckBoxPreference;

import androidx.preference.PreferenceViewHolder;

public class CustomCheckBoxPreference extends CheckBoxPreference
{
    public CustomCheckBoxPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayoutResource(org.itsasoftware.tvs.R.layout.checkbox_settings_layout);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        CheckBox checkBox = (CheckBox) holder.findViewById(org.itsasoftware.tvs.R.id.customCheckBox);
        // If the layout has no view with that id, the row is bound without setting any box.
        if (checkBox != null) {
            checkBox.setChecked(isChecked());
        }
    }
}
