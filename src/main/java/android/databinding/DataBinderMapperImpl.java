/*
 * Maps layout resource ids, root-view tags and numeric binding ids to each other for the Android
 * data binding runtime. getDataBinder takes an inflated root view and its layout id, checks that
 * the view's tag equals the single tag string expected for that layout, and builds the matching
 * generated binding class. getLayoutId does the reverse lookup, from a tag string back to a layout
 * id, and convertBrIdToString turns a numeric id into a property name through a static array. The
 * methods share no mutable state, but their tables must agree: each tag that getLayoutId accepts
 * should lead to a constant that getDataBinder switches on with the same tag literal. Multi-root
 * layouts are not bound, because the View[] overload returns null.
 */
package android.databinding;

import android.view.View;

import com.priravel.android.databinding.FragmentRegisterBinding;
import com.syvavo.master.R;
import com.syvavo.master.databinding.ActivityPaytypeMasterBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderAddServicesBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderCustomerBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderDateBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderMasterServiceBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderServiceBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderServicesOverallBinding;
import com.syvavo.master.databinding.ViewHolderNewOrderWorkplaceBinding;
import com.syvavo.master.databinding.ViewToggleOnlineLeftPartBinding;
import com.syvavo.master.databinding.ViewToggleOnlineRightPartBinding;
import com.syvavo.master.databinding.WorkplaceTimeRangeViewBinding;

import ru.syvavo.master.changerequests.databinding.CategoriesItemLayoutBinding;
import ru.syvavo.master.changerequests.databinding.CategoriesServiceWithCheckboxItemLayoutBinding;
import ru.syvavo.master.changerequests.databinding.CategoriesServiceWithoutCheckboxItemLayoutBinding;
import ru.syvavo.master.changerequests.databinding.MetroStationsLayoutBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderChangedServicePriceBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderItemModerationServicesBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderModeratedServiceBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderModeratedServicesHeaderBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderModeratedServicesSeparatorBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderModeratedServicesTitleBinding;
import ru.syvavo.master.changerequests.databinding.ViewHolderServicePriceBinding;
import ru.syvavo.p2p.databinding.ActivityPaytypeBinding;
import ru.syvavo.p2p.databinding.ActivityWalletOneBinding;
import ru.syvavo.p2p.databinding.BankCardViewBinding;
import ru.syvavo.p2p.databinding.DebitCardLayoutBinding;
import ru.syvavo.p2p.databinding.DialogPaytypeBinding;
import ru.syvavo.p2p.databinding.ItemCashNotAvailableBinding;
import ru.syvavo.p2p.databinding.PaymentToolsListviewBinding;
import ru.syvavo.p2p.databinding.PaymentToolsListviewMasterBinding;
import ru.syvavo.p2p.databinding.ViewHolderAddNewCardBinding;
import ru.syvavo.p2p.databinding.ViewHolderCardItemBinding;
import ru.syvavo.p2p.databinding.ViewHolderCashAvailableBinding;

/**
 * Holds no instance fields, so every result depends only on the arguments and the static lookup
 * array. Adding a bindable layout means adding a case here, a matching case in getLayoutId with
 * the identical tag string, and the import for its binding class.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Does nothing, because there is no state to set up.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding for one inflated root view. The outcome depends on two inputs: the layout
   * id chooses the case, and the view's tag must then match that case's literal. For example,
   * layoutId R.layout.dialog_paytype with a view tagged "layout/dialog_paytype_0" yields a new
   * DialogPaytypeBinding. The same id with tag "layout/dialog_paytype_1" throws
   * IllegalArgumentException, and an id with no case returns null. The component argument is
   * passed unchanged to whichever binding constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Java requires int switch labels to be compile-time constants, so every R.layout field used
    // below must be a constant in the compiling module.
    switch(layoutId) {
        // Each case follows the same three steps in this order: read the tag, reject a missing
        // tag, then accept only the exact "_0" tag. No other suffix is accepted for any layout
        // here, so a layout with a second tagged variant would fall through to the
        // IllegalArgumentException.
        case R.layout.activity_paytype: {
          // The tag is read once into a local so that the null check, the comparison and the error
          // message all see the same object.
          final Object tag = view.getTag();
          // The null check runs before the comparison. The equals call below would just return
          // false for null, so this check is what gives a missing tag its own RuntimeException
          // instead of the IllegalArgumentException used for a wrong tag.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The string literal is the receiver of equals, so a tag of any non-String type, such as
          // an Integer, compares as false rather than failing, and the case then throws
          // IllegalArgumentException.
          if("layout/activity_paytype_0".equals(tag)) {
            return new ActivityPaytypeBinding(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, not only strings.
          throw new IllegalArgumentException("The tag for activity_paytype is invalid. Received: " + tag);
        }
        case R.layout.activity_paytype_master: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_paytype_master_0".equals(tag)) {
            return new ActivityPaytypeMasterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paytype_master is invalid. Received: " + tag);
        }
        // Cases are not in alphabetical or any other required order; each label only has to be a
        // distinct constant.
        case R.layout.categories_item_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/categories_item_layout_0".equals(tag)) {
            return new CategoriesItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item_layout is invalid. Received: " + tag);
        }
        case R.layout.categories_service_with_checkbox_item_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/categories_service_with_checkbox_item_layout_0".equals(tag)) {
            return new CategoriesServiceWithCheckboxItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_service_with_checkbox_item_layout is invalid. Received: " + tag);
        }
        case R.layout.categories_service_without_checkbox_item_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/categories_service_without_checkbox_item_layout_0".equals(tag)) {
            return new CategoriesServiceWithoutCheckboxItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_service_without_checkbox_item_layout is invalid. Received: " + tag);
        }
        // This label and a few others come from ru.syvavo.p2p.R rather than R. The value still has
        // to differ from every other label in the switch.
        case ru.syvavo.p2p.R.layout.payment_tools_listview: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/payment_tools_listview_0".equals(tag)) {
            return new PaymentToolsListviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_tools_listview is invalid. Received: " + tag);
        }
        case ru.syvavo.p2p.R.layout.payment_tools_listview_master: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/payment_tools_listview_master_0".equals(tag)) {
            return new PaymentToolsListviewMasterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_tools_listview_master is invalid. Received: " + tag);
        }
        // From here the cases follow the same pattern. Each binding class is constructed with the
        // same two arguments and returned as a ViewDataBinding, so every class named below must
        // extend that type for this method to compile.
        case R.layout.view_holder_add_new_card: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_add_new_card_0".equals(tag)) {
            return new ViewHolderAddNewCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_add_new_card is invalid. Received: " + tag);
        }
        case R.layout.view_holder_card_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_card_item_0".equals(tag)) {
            return new ViewHolderCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_card_item is invalid. Received: " + tag);
        }
        case R.layout.view_holder_cash_available: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_cash_available_0".equals(tag)) {
            return new ViewHolderCashAvailableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_cash_available is invalid. Received: " + tag);
        }
        case R.layout.view_holder_changed_service_price: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_changed_service_price_0".equals(tag)) {
            return new ViewHolderChangedServicePriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_changed_service_price is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.view_holder_item_moderation_services with tag
        // "layout/view_holder_item_moderation_services_0" passes both checks and returns a new
        // ViewHolderItemModerationServicesBinding. The same layout id with a null tag throws "view
        // must have a tag" before any comparison takes place.
        case R.layout.view_holder_item_moderation_services: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_item_moderation_services_0".equals(tag)) {
            return new ViewHolderItemModerationServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_moderation_services is invalid. Received: " + tag);
        }
        case R.layout.view_holder_moderated_service: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_moderated_service_0".equals(tag)) {
            return new ViewHolderModeratedServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_moderated_service is invalid. Received: " + tag);
        }
        case R.layout.view_holder_moderated_services_header: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_moderated_services_header_0".equals(tag)) {
            return new ViewHolderModeratedServicesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_moderated_services_header is invalid. Received: " + tag);
        }
        case R.layout.view_holder_moderated_services_separator: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_moderated_services_separator_0".equals(tag)) {
            return new ViewHolderModeratedServicesSeparatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_moderated_services_separator is invalid. Received: " + tag);
        }
        case R.layout.view_holder_moderated_services_title: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_moderated_services_title_0".equals(tag)) {
            return new ViewHolderModeratedServicesTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_moderated_services_title is invalid. Received: " + tag);
        }
        // The new-order cases from here through the workplace case each pair one layout with one
        // binding class; none of them shares a binding class with another case.
        case R.layout.view_holder_new_order_add_services: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_add_services_0".equals(tag)) {
            return new ViewHolderNewOrderAddServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_add_services is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_customer: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_customer_0".equals(tag)) {
            return new ViewHolderNewOrderCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_customer is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_date: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_date_0".equals(tag)) {
            return new ViewHolderNewOrderDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_date is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_master_service: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_master_service_0".equals(tag)) {
            return new ViewHolderNewOrderMasterServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_master_service is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_service: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_service_0".equals(tag)) {
            return new ViewHolderNewOrderServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_service is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_services_overall: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_services_overall_0".equals(tag)) {
            return new ViewHolderNewOrderServicesOverallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_services_overall is invalid. Received: " + tag);
        }
        case R.layout.view_holder_new_order_workplace: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_new_order_workplace_0".equals(tag)) {
            return new ViewHolderNewOrderWorkplaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_new_order_workplace is invalid. Received: " + tag);
        }
        case R.layout.view_holder_service_price: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_holder_service_price_0".equals(tag)) {
            return new ViewHolderServicePriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_service_price is invalid. Received: " + tag);
        }
        case R.layout.view_toggle_online_left_part: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_toggle_online_left_part_0".equals(tag)) {
            return new ViewToggleOnlineLeftPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toggle_online_left_part is invalid. Received: " + tag);
        }
        case R.layout.view_toggle_online_right_part: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/view_toggle_online_right_part_0".equals(tag)) {
            return new ViewToggleOnlineRightPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toggle_online_right_part is invalid. Received: " + tag);
        }
        // This case and bank_card_view take their labels from R, even though their binding classes
        // are imported from the same package as the payment-tool bindings whose cases use the
        // other R.
        case R.layout.activity_wallet_one: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_wallet_one_0".equals(tag)) {
            return new ActivityWalletOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_one is invalid. Received: " + tag);
        }
        case R.layout.bank_card_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/bank_card_view_0".equals(tag)) {
            return new BankCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_card_view is invalid. Received: " + tag);
        }
        // Uses the qualified constant, matching the constant getLayoutId returns for
        // "layout/debit_card_layout_0".
        case ru.syvavo.p2p.R.layout.debit_card_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/debit_card_layout_0".equals(tag)) {
            return new DebitCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for debit_card_layout is invalid. Received: " + tag);
        }
        case R.layout.dialog_paytype: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/dialog_paytype_0".equals(tag)) {
            return new DialogPaytypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_paytype is invalid. Received: " + tag);
        }
        // The label is the qualified constant, and the binding class is imported from a third
        // package. Only the label and the tag literal need to line up with getLayoutId, which
        // returns this same qualified constant for "layout/fragment_register_0".
        case ru.syvavo.p2p.R.layout.fragment_register: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case R.layout.item_cash_not_available: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/item_cash_not_available_0".equals(tag)) {
            return new ItemCashNotAvailableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_not_available is invalid. Received: " + tag);
        }
        case R.layout.metro_stations_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/metro_stations_layout_0".equals(tag)) {
            return new MetroStationsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for metro_stations_layout is invalid. Received: " + tag);
        }
        // Last case; any other layout id leaves the switch without matching.
        case R.layout.workplace_time_range_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/workplace_time_range_view_0".equals(tag)) {
            return new WorkplaceTimeRangeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workplace_time_range_view is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches the layout id, so layouts with no binding here produce
    // null instead of an exception. Callers must handle null as the result for any layout not
    // listed here.
    return null;
  }

  /**
   * Multi-root inflation is not mapped at all: this overload returns null for every layout id and
   * ignores both the component and the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder, from a root tag to its layout id. For example,
   * "layout/bank_card_view_0" returns R.layout.bank_card_view, while "layout/bank_card_view_1", an
   * empty string or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so null is turned into 0 here
    // first, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // A String switch matches on the exact, case-sensitive content of the whole tag, so the order
    // of these cases has no effect and differs freely from the order in getDataBinder. Each tag
    // must appear only once, because duplicate String labels do not compile.
    switch(tag) {
      case "layout/view_holder_new_order_date_0":
        return R.layout.view_holder_new_order_date;
      case "layout/dialog_paytype_0":
        return R.layout.dialog_paytype;
      case "layout/view_holder_new_order_services_overall_0":
        return R.layout.view_holder_new_order_services_overall;
      case "layout/metro_stations_layout_0":
        return R.layout.metro_stations_layout;
      case "layout/bank_card_view_0":
        return R.layout.bank_card_view;
      case "layout/categories_item_layout_0":
        return R.layout.categories_item_layout;
      case "layout/view_holder_new_order_add_services_0":
        return R.layout.view_holder_new_order_add_services;
      // One of the cases that returns the qualified constant. It must stay the same constant that
      // getDataBinder switches on for fragment_register, or a tag-to-id-to-binding round trip
      // would reach no case there and return null.
      case "layout/fragment_register_0":
        return ru.syvavo.p2p.R.layout.fragment_register;
      case "layout/view_holder_changed_service_price_0":
        return R.layout.view_holder_changed_service_price;
      case "layout/view_holder_new_order_master_service_0":
        return R.layout.view_holder_new_order_master_service;
      case "layout/view_holder_cash_available_0":
        return R.layout.view_holder_cash_available;
      case "layout/view_toggle_online_left_part_0":
        return R.layout.view_toggle_online_left_part;
      case "layout/view_holder_moderated_services_separator_0":
        return R.layout.view_holder_moderated_services_separator;
      case "layout/view_holder_new_order_customer_0":
        return R.layout.view_holder_new_order_customer;
      case "layout/categories_service_without_checkbox_item_layout_0":
        return R.layout.categories_service_without_checkbox_item_layout;
      case "layout/activity_paytype_master_0":
        return R.layout.activity_paytype_master;
      case "layout/activity_wallet_one_0":
        return R.layout.activity_wallet_one;
      case "layout/view_holder_add_new_card_0":
        return R.layout.view_holder_add_new_card;
      case "layout/view_holder_moderated_services_header_0":
        return R.layout.view_holder_moderated_services_header;
      case "layout/view_holder_new_order_workplace_0":
        return R.layout.view_holder_new_order_workplace;
      case "layout/payment_tools_listview_0":
        return ru.syvavo.p2p.R.layout.payment_tools_listview;
      case "layout/item_cash_not_available_0":
        return R.layout.item_cash_not_available;
      case "layout/view_holder_moderated_service_0":
        return R.layout.view_holder_moderated_service;
      case "layout/view_holder_new_order_service_0":
        return R.layout.view_holder_new_order_service;
      case "layout/view_holder_moderated_services_title_0":
        return R.layout.view_holder_moderated_services_title;
      case "layout/view_holder_item_moderation_services_0":
        return R.layout.view_holder_item_moderation_services;
      case "layout/view_holder_service_price_0":
        return R.layout.view_holder_service_price;
      // Each result here is a layout id that getDataBinder also handles, and the tag literal is
      // the same string that case compares against, so the two tables line up one-to-one.
      case "layout/workplace_time_range_view_0":
        return R.layout.workplace_time_range_view;
      case "layout/debit_card_layout_0":
        return ru.syvavo.p2p.R.layout.debit_card_layout;
      case "layout/categories_service_with_checkbox_item_layout_0":
        return R.layout.categories_service_with_checkbox_item_layout;
      case "layout/view_holder_card_item_0":
        return R.layout.view_holder_card_item;
      case "layout/activity_paytype_0":
        return R.layout.activity_paytype;
      case "layout/view_toggle_online_right_part_0":
        return R.layout.view_toggle_online_right_part;
      case "layout/payment_tools_listview_master_0":
        return ru.syvavo.p2p.R.layout.payment_tools_listview_master;
    }
    // 0 is the not-found result shared with the null case; callers cannot tell a null tag from an
    // unknown one by the return value.
    return 0;
  }

  /**
   * Turns a numeric id into its property name by indexing the lookup array. For example, localId 0
   * gives "_all", 2 gives "clickListener" and 31 gives "workplaceTitle".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked because the id is used directly as an array index. With 32 entries,
    // localId -1 or 32 returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Keeping the array in a nested class means the JVM initializes it only on first access to
   * sKeys. That happens at the first convertBrIdToString call, since the bounds check reads its
   * length.
   */
  private static class InnerBrLookup {
    /**
     * Each position is the id that maps to the name stored there. "_all" sits at 0 and the other
     * names follow in alphabetical order. Inserting, removing or reordering an entry changes the
     * name returned for every id after that point, so the array must stay in step with the ids
     * callers pass in.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"card"
      ,"clickListener"
      ,"customer"
      ,"duration"
      ,"endDate"
      ,"errorText"
      ,"full"
      ,"indicatorColor"
      ,"isCurrent"
      ,"isCurrentImageIndicator"
      ,"isCurrentTextIndicator"
      ,"isDeleteEnabled"
      ,"isInProgress"
      ,"isOnline"
      ,"isSelected"
      ,"masterService"
      ,"newPrice"
      ,"oldPrice"
      ,"onModeration"
      ,"orderService"
      ,"payTypeResources"
      ,"price"
      ,"priceChanged"
      ,"scheduleDaily"
      ,"serviceName"
      ,"showDivider"
      ,"startDate"
      ,"text"
      ,"title"
      ,"workplace"
      ,"workplaceTitle"};
  }
}
