/*
 * Builds the settings screen binding by finding each of SettingsBindingBase's views by id under
 * the root, then tags the root with the binding. The base takes 44 positional view arguments, so
 * their order is what matches an id to a field.
 */
package app.databinding;

import android.view.View;

import com.velrenor.R;

/**
 * Binding for the settings screen (activity_setting): maps the base's views by id; the views
 * the base names but does not keep (app bar, image, guidelines) are passed as null.
 */
public class SettingsBinding extends SettingsBindingBase {

    public SettingsBinding(Object bindingComponent, View root) {
        // Arguments follow the base constructor's order, and several share a type, so a swap
        // compiles and binds the wrong view. Each findViewById result takes its parameter's type,
        // so an id on a view of another type throws ClassCastException here, and an id missing
        // from the layout gives null. Eight slots are null, and the 0 means no observed fields.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.acc_ll),
                root.findViewById(R.id.appbar_layout),
                null,
                root.findViewById(R.id.appbar_layout1),
                root.findViewById(R.id.btn_edit_profile),
                root.findViewById(R.id.card_email),
                root.findViewById(R.id.download_on_wifi_switch),
                root.findViewById(R.id.edit_profile_layout),
                root.findViewById(R.id.edit_profile_layout_add_profile),
                root.findViewById(R.id.edit_profile_tv2_login_b),
                root.findViewById(R.id.edit_profile_tv3_login_email),
                root.findViewById(R.id.logout_layout),
                root.findViewById(R.id.my_account_layout),
                root.findViewById(R.id.profile_image),
                root.findViewById(R.id.profile_layout),
                root.findViewById(R.id.sub_title_guide_line),
                root.findViewById(R.id.sub_title_guide_line2),
                root.findViewById(R.id.sub_title_guide_line3),
                root.findViewById(R.id.sub_title_guide_line4),
                root.findViewById(R.id.my_list_layout),
                root.findViewById(R.id.my_options_layout),
                root.findViewById(R.id.my_play_layout),
                root.findViewById(R.id.open_menu2),
                root.findViewById(R.id.open_menu3),
                root.findViewById(R.id.redeem_gift_card),
                null,
                root.findViewById(R.id.settings_about),
                root.findViewById(R.id.settings_account),
                root.findViewById(R.id.settings_device_list),
                root.findViewById(R.id.settings_layout),
                root.findViewById(R.id.settings_tv1_login_b),
                root.findViewById(R.id.settings_tv2),
                root.findViewById(R.id.settings_tv3),
                root.findViewById(R.id.switch_compat),
                root.findViewById(R.id.switch_compat2),
                root.findViewById(R.id.toolbar),
                null, null, null, null, null, null,
                root.findViewById(R.id.fl_settings_ad),
                root.findViewById(R.id.switch_compat3));
        // This runs last, so the binding is tagged only once every view is in place; code holding
        // the root gets it back through this key.
        root.setTag(R.id.dataBinding, this);
    }
}
