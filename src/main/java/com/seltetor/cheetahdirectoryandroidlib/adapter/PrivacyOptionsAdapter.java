/*
 * Builds a list of privacy switches: one for the calendar, or six for the directory fields. Their
 * starting states come from the shared static PreferencesManager after cacheAllPrefs runs. Each
 * row's Switch gets a PrivacyCheckedListener. The listener writes the new state as a yes/no string
 * through the matching temporary setter, then schedules DCApplication.sendUserData five seconds
 * later on the application handler. A row is enabled only while its option is checked.
 */
package com.seltetor.cheetahdirectoryandroidlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.preferences.YesNoChoice;

import java.util.ArrayList;
import java.util.List;

public class PrivacyOptionsAdapter extends BaseAdapter {
    private int layoutId;
    private Context context;
    private List<PrivacyOption> options;
    /**
     * This field is static and shared by every adapter and every listener. PrivacyCheckedListener
     * is a static class and reaches it with no adapter reference.
     */
    public static PreferencesManager settings = new PreferencesManager();

    /**
     * Maps a switch state to its stored form: true gives the YES value and false gives the NO
     * value.
     */
    private static String toYesNo(boolean value) {
        if(value) {
            return YesNoChoice.YES.getValue();
        }
        return YesNoChoice.NO.getValue();
    }

    /**
     * Any stored value other than NO, compared ignoring case, counts as on. So "no" and "NO" are
     * off, and any other string is on. A null value throws NullPointerException.
     */
    private boolean isOn(String value) {
        return !value.equalsIgnoreCase(YesNoChoice.NO.getValue());
    }

    /**
     * Holds one row's data. A null hint hides the hint view. The listener updates checked, so
     * rebinding a recycled row shows the latest state rather than the state the row started with.
     */
    class PrivacyOption {
        public String title;
        public boolean checked;
        public PrivacyOptionType type;
        public String hint;
        public com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption field;

        /**
         * This overload leaves hint null, so these rows show no hint.
         */
        public PrivacyOption(String title, PrivacyOptionType type, com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption field, boolean checked) {
            this.title = title;
            this.type = type;
            this.checked = checked;
            this.field = field;
        }

        public PrivacyOption(String title, String hint, PrivacyOptionType type, com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption field, boolean checked) {
            this.title = title;
            this.hint = hint;
            this.type = type;
            this.checked = checked;
            this.field = field;
        }
    }

    public enum PrivacyOptionType {
        Calendar,
        Directory
    }

    public PrivacyOptionsAdapter(Activity activity, PrivacyOptionType type) {
        context = activity;
        layoutId = Layout.privacy_option_edit_item;
        // The cache is filled before the getters below read the current values into each option's
        // checked flag.
        settings.cacheAllPrefs();
        // Calendar gives a single option with a hint. Directory gives six options, and only
        // HideAll has a hint.
        switch (type) {
            case Calendar:
                options = new ArrayList<PrivacyOption>(1);
                options.add(new PrivacyOption(activity.getString(StringIds.calendar_privacy_option),
                        context.getString(StringIds.calendar_privacy_hint),  type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.Calendar, isOn(settings.getHideCalendar())));
                break;
            case Directory:
                List<PrivacyOption> opts = new ArrayList<PrivacyOption>();
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_all),
                        context.getString(StringIds.directory_privacy_hint),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideAll,
                        isOn(settings.getHideAll())));
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_work_phone),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideWorkPhone,
                        isOn(settings.getHideWorkPhone())));
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_cell_phone),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideCellPhone,
                        isOn(settings.getHideCellPhone())));
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_address),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideAddress,
                        isOn(settings.getHideAddress())));
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_email),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideEmail,
                        isOn(settings.getHideEmail())));
                opts.add(new PrivacyOption(activity.getString(StringIds.directory_privacy_hide_home_phone),
                        type,
                        com.seltetor.cheetahdirectoryandroidlib.preferences.PrivacyOption.HideHomePhone,
                        isOn(settings.getHideHomePhone())));
                options = opts;
                break;
        }
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup root) {
        PrivacyOption privacyOption = options.get(position);
        ViewHolder holder;
        PrivacyCheckedListener listener;
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row's root layout params from the XML are not
            // applied.
            view = inflater.inflate(layoutId, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(ViewIds.text);
            holder.hintView = (TextView) view.findViewById(ViewIds.hint);
            holder.toggle = (Switch) view.findViewById(ViewIds.toggle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleView.setText(privacyOption.title);
        String hint = privacyOption.hint;
        if(hint != null) {
            holder.hintView.setText(hint);
            holder.hintView.setVisibility(TextView.VISIBLE);
        } else {
            holder.hintView.setVisibility(TextView.GONE);
        }
        // The old listener is removed before setChecked. Otherwise, setting a recycled row's state
        // would fire the previous row's listener, overwrite that option's preference and schedule
        // a send.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(privacyOption.checked);
        // A fresh listener is bound to this position's option, so later toggles update the option
        // now shown.
        listener = new PrivacyCheckedListener(privacyOption);
        holder.toggle.setOnCheckedChangeListener(listener);
        return view;
    }

    static class ViewHolder {
        public TextView titleView;
        public TextView hintView;
        public Switch toggle;
    }

    public static class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private PrivacyOption option;

        public PrivacyCheckedListener(PrivacyOption option) {
            this.option = option;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
            try {
                option.checked = isChecked;
                switch (option.field) {
                    case Calendar:
                        settings.setTmpHideCalendar(toYesNo(option.checked));
                        break;
                    case HideAddress:
                        settings.setTmpHideAddress(toYesNo(option.checked));
                        break;
                    case HideAll:
                        settings.setTmpHideAll(toYesNo(option.checked));
                        break;
                    case HideCellPhone:
                        settings.setTmpHideCellPhone(toYesNo(option.checked));
                        break;
                    case HideEmail:
                        settings.setTmpHideEmail(toYesNo(option.checked));
                        break;
                    case HideHomePhone:
                        settings.setTmpHideHomePhone(toYesNo(option.checked));
                        break;
                    case HideWorkPhone:
                        settings.setTmpHideWorkPhone(toYesNo(option.checked));
                        break;
                }
            } catch (Exception ex) {
                Log.e("PrivacyOptionsAdapter", "Failed to change privacy option", ex);
            }
            // Debounce: only the last change within 5 seconds triggers a send.
            Handler handler = DCApplication.getInstance().getHandler();
            // This clears every pending callback and message on the application handler, not only
            // earlier sends. Toggles at 0 s and 3 s give a single sendUserData at 8 s.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    DCApplication.getInstance().sendUserData();
                }
            }, 5000);
        }
    }

    /**
     * Enabled follows the checked flag, which the listener changes when the switch is toggled. An
     * unchecked row is disabled.
     */
    @Override
    public boolean isEnabled(int position) {
        return options.get(position).checked;
    }
}
