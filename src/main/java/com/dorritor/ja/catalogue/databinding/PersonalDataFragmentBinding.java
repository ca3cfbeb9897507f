/*
 * Gives typed, non-null access to the views of the personal_data_fragment layout, among them the
 * name, gender, birth, city and phone fields, the radio buttons and the action buttons. Callers
 * get an instance only through the static inflate and bind methods. These hand the layout resource
 * to ViewDataBinding, which returns the concrete subclass. That subclass maps the view tree and
 * passes each view to the protected constructor, where it is stored once. The plain overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

/**
 * Abstract, so an instance can only come from a subclass that has already resolved the views; code
 * elsewhere holds this type and reads its fields.
 */
public abstract class PersonalDataFragmentBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor, so a reference read after inflation stays
   * tied to the same view for the life of this binding.
   */
  @NonNull
  public final Button backAccountBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout birth;

  @NonNull
  public final EditText birthEdit;

  @NonNull
  public final TextView birthErrorText;

  @NonNull
  public final TextView birthIcon;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final TextView cityErrorText;

  @NonNull
  public final TextView cityIcon;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final Button edit;

  @NonNull
  public final EditText editAllName;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final RadioButton femalButtonId;

  @NonNull
  public final TextView genderIcon;

  @NonNull
  public final ConstraintLayout genderSave;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final RadioButton maleButtonId;

  @NonNull
  public final LinearLayout nameEdit;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final TextView nameIcon;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final RadioButton none;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Button save;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RadioGroup sexRadioGroup;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so a caller must pass each view in the slot that matches its field; swapping two views
   * of the same type, such as birthTitle and cityTitle, would still compile and silently mix up
   * the fields.
   */
  protected PersonalDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backAccountBtn, Button backBtn, ConstraintLayout birth, EditText birthEdit,
      TextView birthErrorText, TextView birthIcon, TextView birthTitle, ImageView bottom,
      TextView cancellation, LinearLayout card, EditText cityEdit, TextView cityErrorText,
      TextView cityIcon, TextView cityTitle, Button edit, EditText editAllName,
      EditText editFirstName, EditText editLastName, RadioButton femalButtonId, TextView genderIcon,
      ConstraintLayout genderSave, TextView genderText, TextView genderTitle,
      RadioButton maleButtonId, LinearLayout nameEdit, TextView nameErrorText, TextView nameIcon,
      TextView nameTitle, RadioButton none, TextView phoneText, TextView phoneTitle, Button save,
      NestedScrollView scroll, RadioGroup sexRadioGroup, LinearLayout wrap) {
    // The base class keeps the root view, which getRoot returns, and uses the count of observed
    // local fields to size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAccountBtn = backAccountBtn;
    this.backBtn = backBtn;
    this.birth = birth;
    this.birthEdit = birthEdit;
    this.birthErrorText = birthErrorText;
    this.birthIcon = birthIcon;
    this.birthTitle = birthTitle;
    this.bottom = bottom;
    this.cancellation = cancellation;
    this.card = card;
    this.cityEdit = cityEdit;
    this.cityErrorText = cityErrorText;
    this.cityIcon = cityIcon;
    this.cityTitle = cityTitle;
    this.edit = edit;
    this.editAllName = editAllName;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.femalButtonId = femalButtonId;
    this.genderIcon = genderIcon;
    this.genderSave = genderSave;
    this.genderText = genderText;
    this.genderTitle = genderTitle;
    this.maleButtonId = maleButtonId;
    this.nameEdit = nameEdit;
    this.nameErrorText = nameErrorText;
    this.nameIcon = nameIcon;
    this.nameTitle = nameTitle;
    this.none = none;
    this.phoneText = phoneText;
    this.phoneTitle = phoneTitle;
    this.save = save;
    this.scroll = scroll;
    this.sexRadioGroup = sexRadioGroup;
    this.wrap = wrap;
  }

  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step; with attachToRoot true
    // the new tree is added to root, with false root only supplies layout parameters, and a null
    // root supplies none.
    return ViewDataBinding.<PersonalDataFragmentBinding>inflateInternal(inflater, R.layout.personal_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<PersonalDataFragmentBinding>inflateInternal(inflater, R.layout.personal_data_fragment, null, false, component);
  }

  public static PersonalDataFragmentBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from personal_data_fragment, because the
    // layout id passed on below decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonalDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // PersonalDataFragmentBinding.
    return (PersonalDataFragmentBinding)bind(component, view, R.layout.personal_data_fragment);
  }
}
