/*
 * Binds the account screen's layout to a fixed set of typed view references, with no data
 * variables and no observed fields. The public constructor walks the inflated view tree once and
 * places each view in a 41-slot array, using the id table built in the static block. The private
 * constructor then hands those slots to the superclass fields. With nothing to evaluate, the
 * dirty-flag cycle only schedules one empty pass: invalidateAll sets a flag and requests a rebind,
 * and executeBindings clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.accountItemView.AccountItemView;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 40. Adding a view to the layout means adding an entry here, raising
        // the count of 41 given to mapBindings, and passing the new slot to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_bar, 1);
        sViewsWithIds.put(R.id.cl_layout, 2);
        sViewsWithIds.put(R.id.account_bar_code_layout, 3);
        sViewsWithIds.put(R.id.account_not_login, 4);
        sViewsWithIds.put(R.id.account_login_id, 5);
        sViewsWithIds.put(R.id.account_bar_code, 6);
        sViewsWithIds.put(R.id.account_code, 7);
        sViewsWithIds.put(R.id.account_member_describe, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.account_account_title, 10);
        sViewsWithIds.put(R.id.account_personal_data_layout, 11);
        sViewsWithIds.put(R.id.account_list_of_receiving_addresses_layout, 12);
        sViewsWithIds.put(R.id.account_change_your_Email_account_layout, 13);
        sViewsWithIds.put(R.id.account_video_setting, 14);
        sViewsWithIds.put(R.id.language_select, 15);
        sViewsWithIds.put(R.id.account_order_center_line, 16);
        sViewsWithIds.put(R.id.account_order_center_title, 17);
        sViewsWithIds.put(R.id.account_online_store_purchase_history_layout, 18);
        sViewsWithIds.put(R.id.account_refund_record_layout, 19);
        sViewsWithIds.put(R.id.account_take_delivery_record_layout, 20);
        sViewsWithIds.put(R.id.exchange_record_layout, 21);
        sViewsWithIds.put(R.id.account_order_recycling_box_layout, 22);
        sViewsWithIds.put(R.id.account_physical_store_purchase_records_layout, 23);
        sViewsWithIds.put(R.id.offline_order_evaluation_layout, 24);
        sViewsWithIds.put(R.id.account_member_center_line, 25);
        sViewsWithIds.put(R.id.account_membership_title, 26);
        sViewsWithIds.put(R.id.account_coupons_layout, 27);
        sViewsWithIds.put(R.id.account_my_favorite_layout, 28);
        sViewsWithIds.put(R.id.account_message_layout, 29);
        sViewsWithIds.put(R.id.account_goods_experience_layout, 30);
        sViewsWithIds.put(R.id.account_ec_survey_layout, 31);
        sViewsWithIds.put(R.id.account_store_the_questionnaire_layout, 32);
        sViewsWithIds.put(R.id.account_line1, 33);
        sViewsWithIds.put(R.id.space1, 34);
        sViewsWithIds.put(R.id.account_del_member_layout, 35);
        sViewsWithIds.put(R.id.space2, 36);
        sViewsWithIds.put(R.id.account_last_line, 37);
        sViewsWithIds.put(R.id.account_log_out_layout, 38);
        sViewsWithIds.put(R.id.account_log_out_btn, 39);
        sViewsWithIds.put(R.id.login, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot in sViewsWithIds, 40, plus the root at slot 0,
        // which gives 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed fields, since nothing here is observed. Slots are
        // passed in the order of the superclass constructor's parameters, not in slot order. Each
        // cast must match the view's real type: R.id.account_bar_code is stored at slot 6 and
        // passed as an ImageView, so changing that view's type in the layout means changing this
        // cast too, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[27]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[35]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[31]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[30]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[12]
            , (android.widget.Button) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[29]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[22]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[11]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[23]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[19]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[32]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[20]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[21]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[15]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            );
        // Slot 0 holds the layout's root view, which mapBindings always puts there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, now that the view has been
        // located.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change report never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set. This initializer runs after the superclass constructor and before the
     * constructor body, where invalidateAll then narrows the value to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
