/*
 * Resolves Android data-binding objects for this app's layouts: given a layout resource id and an
 * inflated root view, it picks the binding class to construct by reading the view's tag string.
 * Two static tables drive it. sLocalIdLookup turns a resource id into a small local constant that
 * the switch in getDataBinder dispatches on. LayoutIdLookup.tagToLayoutId turns a tag string back
 * into the resource id for getLayoutId. Several layouts have a default variant and a
 * smallest-width 600dp variant sharing one resource id, so the id picks the switch case and the
 * tag text picks the variant's binding class; collectDependencies hands back one further mapper
 * from the library's base adapters package.
 */
package it.obvetro.mylife;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AppBarMainBinding;
import app.databinding.BannerBinding;
import app.databinding.BannerBindingAlt;
import app.databinding.BannerSliderBinding;
import app.databinding.BillsBinding;
import app.databinding.BillsBinding2;
import app.databinding.BillsBindingImpl;
import app.databinding.ConfirmationFragmentBinding;
import app.databinding.ContactAlternateBindingImpl;
import app.databinding.ContactBindingImpl;
import app.databinding.FacebookLogoutAltBinding;
import app.databinding.FacebookLogoutBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.InvoiceFilterBinding;
import app.databinding.InvoiceFilterTlcBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemNoteBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LightConsumptionAltBinding;
import app.databinding.LightConsumptionBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainCheckBoxBinding;
import app.databinding.MainCheckBoxBinding2;
import app.databinding.MainCheckBoxBindingImpl;
import app.databinding.MyLifeToEneganImageBinding;
import app.databinding.NewsFragmentBindingAlt;
import app.databinding.NewsFragmentBindingImpl;
import app.databinding.NewsItemBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NewsListBinding;
import app.databinding.OpenRequestAltBindingImpl;
import app.databinding.OpenRequestBindingImpl;
import app.databinding.PointInfoBindingImpl;
import app.databinding.PointItemBindingImpl;
import app.databinding.PointRequestItemBinding;
import app.databinding.PointRequestItemCopyBinding;
import app.databinding.PremiumFragmentBinding;
import app.databinding.ReadingTextBindingImpl;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.RecyclerFragmentBindingAlt;
import app.databinding.RecyclerFragmentBindingSecond;
import app.databinding.RegistrationFragmentBindingImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.ResetPasswordFragmentBinding;
import app.databinding.SaveThePlanetLinearBinding;
import app.databinding.SaveThePlanetScrollBinding;
import app.databinding.SelfReadingBinding;
import app.databinding.SelfReadingGasBinding;
import app.databinding.SelfReadingLightBinding2;
import app.databinding.SelfReadingMeterBindingImpl;
import app.databinding.SelfReadingTabletAltBindingImpl;
import app.databinding.SelfReadingTabletBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBindingAlt;
import app.databinding.SocialFragmentBinding;
import app.databinding.SocialFragmentCopyBinding;
import app.databinding.TabletMainContentBinding;
import app.databinding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of DataBinderMapper and keeps no instance fields, so every instance
 * answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run without gaps from 1 to 42, one per registered layout; they must
   * stay above zero because getDataBinder treats 0, which SparseIntArray.get returns for an absent
   * key, as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_BILLITEMLIST = 3;

  private static final int LAYOUT_DRAWERMENUADDREMOVEACTION = 4;

  private static final int LAYOUT_DRAWERMENUHOMEACTION = 5;

  private static final int LAYOUT_DRAWERMENULOGOUTACTION = 6;

  private static final int LAYOUT_FRAGMENTBILLS = 7;

  private static final int LAYOUT_FRAGMENTCONTACT = 8;

  private static final int LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT = 9;

  private static final int LAYOUT_FRAGMENTGREENENERGY = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTLIGHTCONSUMPTION = 12;

  private static final int LAYOUT_FRAGMENTLISTNEWS = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTMYLIFETOENEGAN = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_FRAGMENTOPENREQUEST = 17;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 18;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTREQUESTSTATUS = 20;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION = 22;

  private static final int LAYOUT_FRAGMENTSAVETHEPLANET = 23;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEBANNER = 24;

  private static final int LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE = 25;

  private static final int LAYOUT_FRAGMENTSELFREADINGGAS = 26;

  private static final int LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE = 27;

  private static final int LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER = 28;

  private static final int LAYOUT_FRAGMENTSELFREADINGTABLET = 29;

  private static final int LAYOUT_FRAGMENTSIMPLE = 30;

  private static final int LAYOUT_FRAGMENTSOCIAL = 31;

  private static final int LAYOUT_FRAGMENTUSER = 32;

  private static final int LAYOUT_HEADERDOWNLOADBILLS = 33;

  private static final int LAYOUT_HEADERUSER = 34;

  private static final int LAYOUT_NEWSITEM = 35;

  private static final int LAYOUT_PDRCODEITEM = 36;

  private static final int LAYOUT_PODCODEITEM = 37;

  private static final int LAYOUT_PODPDRDROPDOWNITEM = 38;

  private static final int LAYOUT_PODPDRSPINNERITEM = 39;

  private static final int LAYOUT_REQUESTITEM = 40;

  private static final int LAYOUT_TITLEITEM = 41;

  /**
   * Highest constant; 42 is also the initial capacity given to sLocalIdLookup, so a new layout
   * needs a constant here, a put in the static block and a case in getDataBinder's switch.
   */
  private static final int LAYOUT_TLCCODEITEM = 42;

  // Maps layout resource ids to the local layout constants above.
  public static final SparseIntArray sLocalIdLookup = new SparseIntArray(42);

  static {
    // Runs once at class initialization and pairs each resource id with its constant; each of the
    // 42 constants is stored exactly once, so every positive lookup result has a matching switch
    // case.
    sLocalIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    sLocalIdLookup.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    sLocalIdLookup.put(R.layout.bill_item_list, LAYOUT_BILLITEMLIST);
    sLocalIdLookup.put(R.layout.drawer_menu_add_remove_action, LAYOUT_DRAWERMENUADDREMOVEACTION);
    sLocalIdLookup.put(R.layout.drawer_menu_home_action, LAYOUT_DRAWERMENUHOMEACTION);
    sLocalIdLookup.put(R.layout.drawer_menu_logout_action, LAYOUT_DRAWERMENULOGOUTACTION);
    sLocalIdLookup.put(R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
    sLocalIdLookup.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    sLocalIdLookup.put(R.layout.fragment_enegan_premium_fragment, LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT);
    sLocalIdLookup.put(R.layout.fragment_green_energy, LAYOUT_FRAGMENTGREENENERGY);
    sLocalIdLookup.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    sLocalIdLookup.put(R.layout.fragment_light_consumption, LAYOUT_FRAGMENTLIGHTCONSUMPTION);
    sLocalIdLookup.put(R.layout.fragment_list_news, LAYOUT_FRAGMENTLISTNEWS);
    sLocalIdLookup.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    sLocalIdLookup.put(R.layout.fragment_mylife_to_enegan, LAYOUT_FRAGMENTMYLIFETOENEGAN);
    sLocalIdLookup.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    sLocalIdLookup.put(R.layout.fragment_open_request, LAYOUT_FRAGMENTOPENREQUEST);
    sLocalIdLookup.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    sLocalIdLookup.put(R.layout.fragment_registration_confirmation, LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION);
    sLocalIdLookup.put(R.layout.fragment_request_status, LAYOUT_FRAGMENTREQUESTSTATUS);
    sLocalIdLookup.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    sLocalIdLookup.put(R.layout.fragment_reset_password_confirmation, LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION);
    sLocalIdLookup.put(R.layout.fragment_save_the_planet, LAYOUT_FRAGMENTSAVETHEPLANET);
    sLocalIdLookup.put(R.layout.fragment_screen_slide_banner, LAYOUT_FRAGMENTSCREENSLIDEBANNER);
    sLocalIdLookup.put(R.layout.fragment_self_reading_first_page, LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE);
    sLocalIdLookup.put(R.layout.fragment_self_reading_gas, LAYOUT_FRAGMENTSELFREADINGGAS);
    sLocalIdLookup.put(R.layout.fragment_self_reading_light_first_page, LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE);
    sLocalIdLookup.put(R.layout.fragment_self_reading_new_eletric_meter, LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER);
    sLocalIdLookup.put(R.layout.fragment_self_reading_tablet, LAYOUT_FRAGMENTSELFREADINGTABLET);
    sLocalIdLookup.put(R.layout.fragment_simple, LAYOUT_FRAGMENTSIMPLE);
    sLocalIdLookup.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    sLocalIdLookup.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    sLocalIdLookup.put(R.layout.header_download_bills, LAYOUT_HEADERDOWNLOADBILLS);
    sLocalIdLookup.put(R.layout.header_user, LAYOUT_HEADERUSER);
    sLocalIdLookup.put(R.layout.news_item, LAYOUT_NEWSITEM);
    sLocalIdLookup.put(R.layout.pdr_code_item, LAYOUT_PDRCODEITEM);
    sLocalIdLookup.put(R.layout.pod_code_item, LAYOUT_PODCODEITEM);
    sLocalIdLookup.put(R.layout.pod_pdr_dropdown_item, LAYOUT_PODPDRDROPDOWNITEM);
    sLocalIdLookup.put(R.layout.pod_pdr_spinner_item, LAYOUT_PODPDRSPINNERITEM);
    sLocalIdLookup.put(R.layout.request_item, LAYOUT_REQUESTITEM);
    sLocalIdLookup.put(R.layout.title_item, LAYOUT_TITLEITEM);
    sLocalIdLookup.put(R.layout.tlc_code_item, LAYOUT_TLCCODEITEM);
  }

  /**
   * Builds a new one-element list on every call, holding a fresh mapper from the library's base
   * adapters package, so a caller that walks dependencies can also resolve the layouts that mapper
   * knows; no method here calls it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup: returns a binding for a registered layout whose root tag matches, throws
   * when the tag is absent or unmatched, and returns null for any unregistered id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 11; an id never put into the table yields 0, so the
    // tag is not read and the method falls through to return null.
    int localizedLayoutId = sLocalIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so views of unrelated layouts
      // never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but unmatched tag raises
        // IllegalArgumentException in its case, which keeps the two failures apart in crash
        // reports.
        throw new RuntimeException("view must have a tag");
      }
      // Each constant from 1 to 42 has a case and each case either returns or throws, so control
      // never leaves the switch normally; with no default branch, only unknown ids reach the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Tags are compared with equals against the literal, so the tag must be exactly this
          // String; any other text or object, including an sw600dp form, falls through to the
          // exception.
          if("layout/activity_main_0".equals(tag)) {
            return new AppBarMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          // Two tags are accepted here, the default-folder one and the layout-sw600dp one; both
          // map to R.layout.app_bar_main in tagToLayoutId, and each yields a different binding
          // class.
          if("layout/app_bar_main_0".equals(tag)) {
            return new TabletMainContentBinding(bindingComponent, view);
          }
          if("layout-sw600dp/app_bar_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEMLIST: {
          if("layout/bill_item_list_0".equals(tag)) {
            return new BillsBinding(bindingComponent, view);
          }
          // Example: a root inflated from the sw600dp folder carries
          // "layout-sw600dp/bill_item_list_0", fails the first comparison and gets BillsBinding2.
          if("layout-sw600dp/bill_item_list_0".equals(tag)) {
            return new BillsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERMENUADDREMOVEACTION: {
          // Only a default-folder tag is accepted; tagToLayoutId has no sw600dp key for this
          // layout either, so a second variant would need a new comparison here and a new key
          // there.
          if("layout/drawer_menu_add_remove_action_0".equals(tag)) {
            return new MainCheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu_add_remove_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERMENUHOMEACTION: {
          if("layout/drawer_menu_home_action_0".equals(tag)) {
            return new MainCheckBoxBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu_home_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERMENULOGOUTACTION: {
          // Like the two drawer cases before it, this layout has one accepted tag and one binding
          // class.
          if("layout/drawer_menu_logout_action_0".equals(tag)) {
            return new MainCheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu_logout_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLS: {
          // Single-variant case: only the default-folder tag is recognized for fragment_bills.
          if("layout/fragment_bills_0".equals(tag)) {
            return new BillsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          // The sw600dp tag is tested first here; the order never changes the outcome because one
          // tag cannot equal both literals.
          if("layout-sw600dp/fragment_contact_0".equals(tag)) {
            return new ContactAlternateBindingImpl(bindingComponent, view);
          }
          if("layout/fragment_contact_0".equals(tag)) {
            return new ContactBindingImpl(bindingComponent, view);
          }
          // The message echoes the received tag, which shows which literal a mismatched layout
          // file carried.
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT: {
          if("layout/fragment_enegan_premium_fragment_0".equals(tag)) {
            return new PremiumFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enegan_premium_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREENENERGY: {
          // Example: a tablet-width inflation of fragment_green_energy tags its root
          // "layout-sw600dp/fragment_green_energy_0" and gets BannerBindingAlt; the default folder
          // gives BannerBinding.
          if("layout-sw600dp/fragment_green_energy_0".equals(tag)) {
            return new BannerBindingAlt(bindingComponent, view);
          }
          if("layout/fragment_green_energy_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_green_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Example: getDataBinder(c, v, R.layout.fragment_home) with tag
          // "layout/fragment_home_0": the lookup gives 11, this case runs, the sw600dp test fails
          // and the second test returns HomeBindingImpl.
          if("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTCONSUMPTION: {
          if("layout-sw600dp/fragment_light_consumption_0".equals(tag)) {
            return new LightConsumptionAltBinding(bindingComponent, view);
          }
          if("layout/fragment_light_consumption_0".equals(tag)) {
            return new LightConsumptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTNEWS: {
          // Only the default folder defines a tag for the news list layout.
          if("layout/fragment_list_news_0".equals(tag)) {
            return new NewsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // Here the default tag is checked before the sw600dp one, the reverse of several
          // neighbouring cases; either order gives the same result.
          if("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIFETOENEGAN: {
          if("layout/fragment_mylife_to_enegan_0".equals(tag)) {
            return new MyLifeToEneganImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mylife_to_enegan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new NewsFragmentBindingImpl(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_news_0".equals(tag)) {
            return new NewsFragmentBindingAlt(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENREQUEST: {
          if("layout-sw600dp/fragment_open_request_0".equals(tag)) {
            return new OpenRequestAltBindingImpl(bindingComponent, view);
          }
          if("layout/fragment_open_request_0".equals(tag)) {
            return new OpenRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          // Registration and its confirmation screen each have a single accepted tag.
          if("layout/fragment_registration_0".equals(tag)) {
            return new RegistrationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION: {
          if("layout/fragment_registration_confirmation_0".equals(tag)) {
            return new ConfirmationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSTATUS: {
          // A single tag leads to RecyclerFragmentBinding for this layout.
          if("layout/fragment_request_status_0".equals(tag)) {
            return new RecyclerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION: {
          if("layout/fragment_reset_password_confirmation_0".equals(tag)) {
            return new ResetPasswordFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVETHEPLANET: {
          // Default tag gives the scroll binding, sw600dp tag gives the linear binding.
          if("layout/fragment_save_the_planet_0".equals(tag)) {
            return new SaveThePlanetScrollBinding(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_save_the_planet_0".equals(tag)) {
            return new SaveThePlanetLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_the_planet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENSLIDEBANNER: {
          if("layout/fragment_screen_slide_banner_0".equals(tag)) {
            return new BannerSliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_slide_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE: {
          // The self-reading pages that follow each accept one default-folder tag only.
          if("layout/fragment_self_reading_first_page_0".equals(tag)) {
            return new SelfReadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reading_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREADINGGAS: {
          if("layout/fragment_self_reading_gas_0".equals(tag)) {
            return new SelfReadingGasBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reading_gas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE: {
          if("layout/fragment_self_reading_light_first_page_0".equals(tag)) {
            return new SelfReadingLightBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reading_light_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER: {
          if("layout/fragment_self_reading_new_eletric_meter_0".equals(tag)) {
            return new SelfReadingMeterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reading_new_eletric_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREADINGTABLET: {
          // Only the tablet self-reading layout among the self-reading screens has an sw600dp
          // variant.
          if("layout-sw600dp/fragment_self_reading_tablet_0".equals(tag)) {
            return new SelfReadingTabletAltBindingImpl(bindingComponent, view);
          }
          if("layout/fragment_self_reading_tablet_0".equals(tag)) {
            return new SelfReadingTabletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reading_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLE: {
          if("layout/fragment_simple_0".equals(tag)) {
            // fragment_simple accepts a single tag and builds TitleBindingImpl.
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIAL: {
          if("layout-sw600dp/fragment_social_0".equals(tag)) {
            return new SocialFragmentCopyBinding(bindingComponent, view);
          }
          if("layout/fragment_social_0".equals(tag)) {
            return new SocialFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout-sw600dp/fragment_user_0".equals(tag)) {
            // Example: "layout/fragment_user_0" misses the sw600dp literal and returns
            // RecyclerFragmentBindingAlt; "layout-sw600dp/fragment_user_0" returns
            // RecyclerFragmentBindingSecond.
            return new RecyclerFragmentBindingSecond(bindingComponent, view);
          }
          if("layout/fragment_user_0".equals(tag)) {
            return new RecyclerFragmentBindingAlt(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDOWNLOADBILLS: {
          if("layout-sw600dp/header_download_bills_0".equals(tag)) {
            // Header layouts pair each folder's tag with its own binding class.
            return new InvoiceFilterTlcBinding(bindingComponent, view);
          }
          if("layout/header_download_bills_0".equals(tag)) {
            return new InvoiceFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_download_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERUSER: {
          if("layout-sw600dp/header_user_0".equals(tag)) {
            return new FacebookLogoutAltBinding(bindingComponent, view);
          }
          if("layout/header_user_0".equals(tag)) {
            return new FacebookLogoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_user is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if("layout-sw600dp/news_item_0".equals(tag)) {
            // List rows are resolved the same way as screens: one resource id, two tag literals,
            // two bindings.
            return new NewsItemBinding2(bindingComponent, view);
          }
          if("layout/news_item_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PDRCODEITEM: {
          if("layout-sw600dp/pdr_code_item_0".equals(tag)) {
            return new ItemNoteBinding(bindingComponent, view);
          }
          if("layout/pdr_code_item_0".equals(tag)) {
            return new ItemTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdr_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCODEITEM: {
          // Example: "layout/pod_code_item_0" returns ReadingTextBindingImpl on the first test;
          // the sw600dp tag is only compared when this one fails.
          if("layout/pod_code_item_0".equals(tag)) {
            return new ReadingTextBindingImpl(bindingComponent, view);
          }
          if("layout-sw600dp/pod_code_item_0".equals(tag)) {
            return new ItemTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pod_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODPDRDROPDOWNITEM: {
          // The dropdown and spinner row layouts each have a single accepted tag.
          if("layout/pod_pdr_dropdown_item_0".equals(tag)) {
            return new PointInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pod_pdr_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODPDRSPINNERITEM: {
          if("layout/pod_pdr_spinner_item_0".equals(tag)) {
            return new PointItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pod_pdr_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTITEM: {
          // Default tag yields PointRequestItemBinding, sw600dp tag yields
          // PointRequestItemCopyBinding.
          if("layout/request_item_0".equals(tag)) {
            return new PointRequestItemBinding(bindingComponent, view);
          }
          if("layout-sw600dp/request_item_0".equals(tag)) {
            return new PointRequestItemCopyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if("layout-sw600dp/title_item_0".equals(tag)) {
            // Title rows: sw600dp tag is tested first, then the default one.
            return new SingleTextBindingAlt(bindingComponent, view);
          }
          if("layout/title_item_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TLCCODEITEM: {
          // Last case, constant 42; tlc_code_item has only the default-folder tag.
          if("layout/tlc_code_item_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tlc_code_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning this mapper has no binding for the given
    // resource id.
    return null;
  }

  /**
   * Multi-root lookup: after its checks this method returns null for every input, whether or not
   * the layout is registered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLocalIdLookup.get(layoutId);
    // As in the single-view method, 0 from the lookup means an unknown id, and the tag is then
    // left unread.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a registered layout the first root must carry a tag, otherwise this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id, returning 0 when the tag is null or
   * not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, so LayoutIdLookup is not even initialized
    // on this path.
    if (tag == null) {
      return 0;
    }
    // Both variants of a layout give one id, e.g. "layout/fragment_news_0" and
    // "layout-sw600dp/fragment_news_0" both give R.layout.fragment_news; an unknown tag gets null
    // from the map, and the check unboxes only non-null values.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder whose static initializer runs on first use, such as the first getLayoutId call
   * with a non-null tag, independently of the outer class's table.
   */
  public static class LayoutIdLookup {

    /**
     * 62 keys are put below: 42 default-folder tags, one per layout, plus 20 sw600dp tags; the
     * constructor argument is only the initial capacity.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(62);

    static {
      // Each key must equal, character for character, a literal tested in getDataBinder, otherwise
      // getLayoutId finds the layout but getDataBinder rejects the same tag.
      tagToLayoutId.put("layout/activity_main_0", it.obvetro.mylife.R.layout.activity_main);
      tagToLayoutId.put("layout/app_bar_main_0", it.obvetro.mylife.R.layout.app_bar_main);
      // A second key for the same resource id; both are kept because the keys differ, and the
      // shared id leads getDataBinder back to the case that tells them apart.
      tagToLayoutId.put("layout-sw600dp/app_bar_main_0", it.obvetro.mylife.R.layout.app_bar_main);
      tagToLayoutId.put("layout/bill_item_list_0", it.obvetro.mylife.R.layout.bill_item_list);
      tagToLayoutId.put("layout-sw600dp/bill_item_list_0", it.obvetro.mylife.R.layout.bill_item_list);
      tagToLayoutId.put("layout/drawer_menu_add_remove_action_0", it.obvetro.mylife.R.layout.drawer_menu_add_remove_action);
      tagToLayoutId.put("layout/drawer_menu_home_action_0", it.obvetro.mylife.R.layout.drawer_menu_home_action);
      tagToLayoutId.put("layout/drawer_menu_logout_action_0", it.obvetro.mylife.R.layout.drawer_menu_logout_action);
      tagToLayoutId.put("layout/fragment_bills_0", it.obvetro.mylife.R.layout.fragment_bills);
      // Insertion order here does not matter, since HashMap lookups depend only on the key string.
      tagToLayoutId.put("layout-sw600dp/fragment_contact_0", it.obvetro.mylife.R.layout.fragment_contact);
      tagToLayoutId.put("layout/fragment_contact_0", it.obvetro.mylife.R.layout.fragment_contact);
      tagToLayoutId.put("layout/fragment_enegan_premium_fragment_0", it.obvetro.mylife.R.layout.fragment_enegan_premium_fragment);
      tagToLayoutId.put("layout-sw600dp/fragment_green_energy_0", it.obvetro.mylife.R.layout.fragment_green_energy);
      tagToLayoutId.put("layout/fragment_green_energy_0", it.obvetro.mylife.R.layout.fragment_green_energy);
      tagToLayoutId.put("layout-sw600dp/fragment_home_0", it.obvetro.mylife.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_0", it.obvetro.mylife.R.layout.fragment_home);
      tagToLayoutId.put("layout-sw600dp/fragment_light_consumption_0", it.obvetro.mylife.R.layout.fragment_light_consumption);
      tagToLayoutId.put("layout/fragment_light_consumption_0", it.obvetro.mylife.R.layout.fragment_light_consumption);
      tagToLayoutId.put("layout/fragment_list_news_0", it.obvetro.mylife.R.layout.fragment_list_news);
      tagToLayoutId.put("layout/fragment_login_0", it.obvetro.mylife.R.layout.fragment_login);
      tagToLayoutId.put("layout-sw600dp/fragment_login_0", it.obvetro.mylife.R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_mylife_to_enegan_0", it.obvetro.mylife.R.layout.fragment_mylife_to_enegan);
      tagToLayoutId.put("layout/fragment_news_0", it.obvetro.mylife.R.layout.fragment_news);
      tagToLayoutId.put("layout-sw600dp/fragment_news_0", it.obvetro.mylife.R.layout.fragment_news);
      tagToLayoutId.put("layout-sw600dp/fragment_open_request_0", it.obvetro.mylife.R.layout.fragment_open_request);
      tagToLayoutId.put("layout/fragment_open_request_0", it.obvetro.mylife.R.layout.fragment_open_request);
      tagToLayoutId.put("layout/fragment_registration_0", it.obvetro.mylife.R.layout.fragment_registration);
      tagToLayoutId.put("layout/fragment_registration_confirmation_0", it.obvetro.mylife.R.layout.fragment_registration_confirmation);
      tagToLayoutId.put("layout/fragment_request_status_0", it.obvetro.mylife.R.layout.fragment_request_status);
      tagToLayoutId.put("layout/fragment_reset_password_0", it.obvetro.mylife.R.layout.fragment_reset_password);
      tagToLayoutId.put("layout/fragment_reset_password_confirmation_0", it.obvetro.mylife.R.layout.fragment_reset_password_confirmation);
      tagToLayoutId.put("layout/fragment_save_the_planet_0", it.obvetro.mylife.R.layout.fragment_save_the_planet);
      tagToLayoutId.put("layout-sw600dp/fragment_save_the_planet_0", it.obvetro.mylife.R.layout.fragment_save_the_planet);
      tagToLayoutId.put("layout/fragment_screen_slide_banner_0", it.obvetro.mylife.R.layout.fragment_screen_slide_banner);
      tagToLayoutId.put("layout/fragment_self_reading_first_page_0", it.obvetro.mylife.R.layout.fragment_self_reading_first_page);
      tagToLayoutId.put("layout/fragment_self_reading_gas_0", it.obvetro.mylife.R.layout.fragment_self_reading_gas);
      tagToLayoutId.put("layout/fragment_self_reading_light_first_page_0", it.obvetro.mylife.R.layout.fragment_self_reading_light_first_page);
      tagToLayoutId.put("layout/fragment_self_reading_new_eletric_meter_0", it.obvetro.mylife.R.layout.fragment_self_reading_new_eletric_meter);
      tagToLayoutId.put("layout-sw600dp/fragment_self_reading_tablet_0", it.obvetro.mylife.R.layout.fragment_self_reading_tablet);
      tagToLayoutId.put("layout/fragment_self_reading_tablet_0", it.obvetro.mylife.R.layout.fragment_self_reading_tablet);
      tagToLayoutId.put("layout/fragment_simple_0", it.obvetro.mylife.R.layout.fragment_simple);
      tagToLayoutId.put("layout-sw600dp/fragment_social_0", it.obvetro.mylife.R.layout.fragment_social);
      tagToLayoutId.put("layout/fragment_social_0", it.obvetro.mylife.R.layout.fragment_social);
      tagToLayoutId.put("layout-sw600dp/fragment_user_0", it.obvetro.mylife.R.layout.fragment_user);
      tagToLayoutId.put("layout/fragment_user_0", it.obvetro.mylife.R.layout.fragment_user);
      tagToLayoutId.put("layout-sw600dp/header_download_bills_0", it.obvetro.mylife.R.layout.header_download_bills);
      tagToLayoutId.put("layout/header_download_bills_0", it.obvetro.mylife.R.layout.header_download_bills);
      tagToLayoutId.put("layout-sw600dp/header_user_0", it.obvetro.mylife.R.layout.header_user);
      tagToLayoutId.put("layout/header_user_0", it.obvetro.mylife.R.layout.header_user);
      tagToLayoutId.put("layout-sw600dp/news_item_0", it.obvetro.mylife.R.layout.news_item);
      tagToLayoutId.put("layout/news_item_0", it.obvetro.mylife.R.layout.news_item);
      tagToLayoutId.put("layout-sw600dp/pdr_code_item_0", it.obvetro.mylife.R.layout.pdr_code_item);
      tagToLayoutId.put("layout/pdr_code_item_0", it.obvetro.mylife.R.layout.pdr_code_item);
      tagToLayoutId.put("layout/pod_code_item_0", it.obvetro.mylife.R.layout.pod_code_item);
      tagToLayoutId.put("layout-sw600dp/pod_code_item_0", it.obvetro.mylife.R.layout.pod_code_item);
      tagToLayoutId.put("layout/pod_pdr_dropdown_item_0", it.obvetro.mylife.R.layout.pod_pdr_dropdown_item);
      tagToLayoutId.put("layout/pod_pdr_spinner_item_0", it.obvetro.mylife.R.layout.pod_pdr_spinner_item);
      tagToLayoutId.put("layout/request_item_0", it.obvetro.mylife.R.layout.request_item);
      tagToLayoutId.put("layout-sw600dp/request_item_0", it.obvetro.mylife.R.layout.request_item);
      tagToLayoutId.put("layout-sw600dp/title_item_0", it.obvetro.mylife.R.layout.title_item);
      tagToLayoutId.put("layout/title_item_0", it.obvetro.mylife.R.layout.title_item);
      // Final entry; the tlc_code_item layout has no sw600dp key, matching its single case in
      // getDataBinder.
      tagToLayoutId.put("layout/tlc_code_item_0", it.obvetro.mylife.R.layout.tlc_code_item);
    }
  }
}
