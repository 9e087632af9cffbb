/*
 * Finds the generated binding for an inflated layout by asking a chain of module mappers in turn
 * and returning the first non-null answer. Only an instance of exactly this class does lookups. A
 * subclass inherits answers of null or 0 unless it overrides them, which keeps a module mapper
 * from rebuilding the chain and looping into itself. The chain is built on the first lookup and
 * cached in the instance. Layout tags and binding ids are resolved through two static tables held
 * in nested classes, each filled once when first touched.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper that DataBindingUtil creates with {@code new DataBinderMapper()}, as the data-binding
 * compiler of this runtime generates it for the app. Bindings are looked up in the app's
 * com.dradeno.lottery7.DataBinderMapperImpl and then in the mappers of the libraries it names.
 * Module mappers extend this class and override the lookups they serve.
 */
public class DataBinderMapper {
  /** Read by ViewDataBinding; the app's minSdkVersion. */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Null until the first lookup reaches getMappers; after that the same list is reused for every
   * call on this instance. Each root instance builds its own list, so two roots create two app
   * mappers.
   */
  private List<DataBinderMapper> mMappers;

  /**
   * Does no work, so creating the root costs little; the mapper chain is made only when a lookup
   * needs it.
   */
  public DataBinderMapper() {
  }

  /** The app's mapper followed by its library mappers, built on first use. */
  private List<DataBinderMapper> getMappers() {
    // Checked on every call, so the list is built once per instance rather than once per lookup.
    if (mMappers == null) {
      // A new app mapper instance. It is a subclass, so any lookup it does not override returns
      // null through the isRoot gate and cannot call back into this chain.
      DataBinderMapper app = new com.dradeno.lottery7.DataBinderMapperImpl();
      List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
      // The app goes first, so for a layout id that both the app and a library answer, the app's
      // binding wins.
      mappers.add(app);
      // The base getLibraryDependencies returns an empty list, so an app mapper that does not
      // override it leaves a chain of one.
      mappers.addAll(app.getLibraryDependencies());
      // Assigned only once the list is complete, so a later call never reads a list that lacks the
      // library mappers.
      mMappers = mappers;
    }
    return mMappers;
  }

  /** True for the instance DataBindingUtil makes; a module mapper answers only for itself. */
  private boolean isRoot() {
    // Compares exact classes rather than using instanceof: a subclass such as a library mapper
    // gets false even though it is a DataBinderMapper.
    return getClass() == DataBinderMapper.class;
  }

  /**
   * Builds the binding for a layout whose root is a single view; layoutId is the layout's resource
   * id, such as a value from getLayoutId. Returns null when no mapper in the chain knows the id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Without this gate, a subclass that does not override would call getMappers, create another
    // app mapper and ask it again, recursing without end.
    if (!isRoot()) {
      return null;
    }
    // Mappers are asked in list order and the loop stops at the first hit. In a chain of the app
    // and two libraries where only the second library knows the id, three calls are made and the
    // third one's binding is returned.
    for (DataBinderMapper mapper : getMappers()) {
      // Dispatches to the subclass override; a mapper that returns null simply passes the turn to
      // the next one.
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    // Reached when no mapper in the chain knows layoutId, which includes an id of 0.
    return null;
  }

  /**
   * Same search as the single-view form, for a layout whose root is several views; each mapper
   * receives the whole array unchanged.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Same recursion guard as the single-view overload.
    if (!isRoot()) {
      return null;
    }
    for (DataBinderMapper mapper : getMappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  /** The layout id for a root tag such as "layout/zones_item_0", or 0 when no layout has it. */
  public int getLayoutId(String tag) {
    // A null tag or a call on a subclass both give 0, which is not a valid resource id, so callers
    // can treat 0 as "no layout".
    if (tag == null || !isRoot()) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sLayoutIds.get(tag);
    // Unboxes only after the null check, so a tag that is not in the map yields 0 instead of a
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Turns a binding variable id back into its name by indexing the key table; for id 3 it returns
   * "count".
   */
  public String convertBrIdToString(int id) {
    // The id < 0 test comes before the length test, so a negative id returns null instead of
    // throwing ArrayIndexOutOfBoundsException. An id equal to the array length is refused the same
    // way.
    if (!isRoot() || id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // An index that holds null, such as 5, returns null just as an out-of-range id does.
    return InnerBrLookup.sKeys[id];
  }

  /** The mappers of the libraries that this module's layouts use. */
  public List<DataBinderMapper> getLibraryDependencies() {
    // getMappers appends whatever the app mapper returns here right after the app itself; an empty
    // list adds nothing. Collections.emptyList is immutable, so a caller must copy it before
    // adding mappers.
    return Collections.emptyList();
  }

  /**
   * Holder class: the JVM fills the map once, under its class-initialisation lock, on the first
   * access to sLayoutIds. Until a tag is looked up, the table costs nothing, and its filling needs
   * no extra locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by root tag, valued by R.layout id; entries are added only in the static block below
     * and never removed.
     */
    static final HashMap<String, Integer> sLayoutIds = new HashMap<String, Integer>(127);

    static {
    // Each entry pairs a layout file's tag (layout/, its name, then _0) with that file's generated
    // resource id. A layout left out of this list makes getLayoutId return 0 for it.
    sLayoutIds.put("layout/about_us_dialog_fragment_0", com.dradeno.lottery7.R.layout.about_us_dialog_fragment);
    sLayoutIds.put("layout/activity_add_or_edit_user_game_mega_number_0", com.dradeno.lottery7.R.layout.activity_add_or_edit_user_game_mega_number);
    sLayoutIds.put("layout/activity_add_or_edit_user_game_number_0", com.dradeno.lottery7.R.layout.activity_add_or_edit_user_game_number);
    sLayoutIds.put("layout/activity_annontate_all_0", com.dradeno.lottery7.R.layout.activity_annontate_all);
    sLayoutIds.put("layout/activity_calculo_0", com.dradeno.lottery7.R.layout.activity_calculo);
    sLayoutIds.put("layout/activity_complete_registration_0", com.dradeno.lottery7.R.layout.activity_complete_registration);
    sLayoutIds.put("layout/activity_cow_bull_game_0", com.dradeno.lottery7.R.layout.activity_cow_bull_game);
    sLayoutIds.put("layout/activity_cow_bull_initial_0", com.dradeno.lottery7.R.layout.activity_cow_bull_initial);
    sLayoutIds.put("layout/activity_login_0", com.dradeno.lottery7.R.layout.activity_login);
    sLayoutIds.put("layout/activity_main_drawer_header_0", com.dradeno.lottery7.R.layout.activity_main_drawer_header);
    sLayoutIds.put("layout/activity_main_with_drawer_0", com.dradeno.lottery7.R.layout.activity_main_with_drawer);
    sLayoutIds.put("layout/activity_number_details_0", com.dradeno.lottery7.R.layout.activity_number_details);
    sLayoutIds.put("layout/activity_numeros_en_fechas_0", com.dradeno.lottery7.R.layout.activity_numeros_en_fechas);
    sLayoutIds.put("layout/activity_recommendations_pro_0", com.dradeno.lottery7.R.layout.activity_recommendations_pro);
    sLayoutIds.put("layout/activity_result_cow_bull_0", com.dradeno.lottery7.R.layout.activity_result_cow_bull);
    sLayoutIds.put("layout/activity_search_result_0", com.dradeno.lottery7.R.layout.activity_search_result);
    sLayoutIds.put("layout/activity_settings_0", com.dradeno.lottery7.R.layout.activity_settings);
    sLayoutIds.put("layout/activity_splash_0", com.dradeno.lottery7.R.layout.activity_splash);
    sLayoutIds.put("layout/add_or_edit_user_game_number_game_checkbox_layout_0", com.dradeno.lottery7.R.layout.add_or_edit_user_game_number_game_checkbox_layout);
    sLayoutIds.put("layout/add_user_game_duplasena_games_section_layout_0", com.dradeno.lottery7.R.layout.add_user_game_duplasena_games_section_layout);
    sLayoutIds.put("layout/add_user_game_mega_number_powerball_section_layout_0", com.dradeno.lottery7.R.layout.add_user_game_mega_number_powerball_section_layout);
    sLayoutIds.put("layout/add_user_game_repetition_section_layout_0", com.dradeno.lottery7.R.layout.add_user_game_repetition_section_layout);
    sLayoutIds.put("layout/alerts_number_item_0", com.dradeno.lottery7.R.layout.alerts_number_item);
    sLayoutIds.put("layout/brazil_zonegames_picker_fragment_0", com.dradeno.lottery7.R.layout.brazil_zonegames_picker_fragment);
    sLayoutIds.put("layout/cabala_meaning_text_layout_0", com.dradeno.lottery7.R.layout.cabala_meaning_text_layout);
    sLayoutIds.put("layout/calendar_fantasy5_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_fantasy5_results_row_layout);
    sLayoutIds.put("layout/calendar_fragment_0", com.dradeno.lottery7.R.layout.calendar_fragment);
    sLayoutIds.put("layout/calendar_item_layout_0", com.dradeno.lottery7.R.layout.calendar_item_layout);
    sLayoutIds.put("layout/calendar_mega12_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega12_results_row_layout);
    sLayoutIds.put("layout/calendar_mega15_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega15_results_row_layout);
    sLayoutIds.put("layout/calendar_mega20_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega20_results_row_layout);
    sLayoutIds.put("layout/calendar_mega4with_ball_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega4with_ball_results_row_layout);
    sLayoutIds.put("layout/calendar_mega5_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega5_results_row_layout);
    sLayoutIds.put("layout/calendar_mega5with_ball_mult_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega5with_ball_mult_results_row_layout);
    sLayoutIds.put("layout/calendar_mega5with_ball_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega5with_ball_results_row_layout);
    sLayoutIds.put("layout/calendar_mega6_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega6_results_row_layout);
    sLayoutIds.put("layout/calendar_mega6double_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_mega6double_results_row_layout);
    sLayoutIds.put("layout/calendar_number_apparition_item_layout_0", com.dradeno.lottery7.R.layout.calendar_number_apparition_item_layout);
    sLayoutIds.put("layout/calendar_picker_results_row_layout_0", com.dradeno.lottery7.R.layout.calendar_picker_results_row_layout);
    sLayoutIds.put("layout/coming_soon_games_dialog_fragment_0", com.dradeno.lottery7.R.layout.coming_soon_games_dialog_fragment);
    sLayoutIds.put("layout/common_dialog_layout_0", com.dradeno.lottery7.R.layout.common_dialog_layout);
    sLayoutIds.put("layout/confirm_delete_dialog_fragment_0", com.dradeno.lottery7.R.layout.confirm_delete_dialog_fragment);
    sLayoutIds.put("layout/cow_bull_dialog_help_layout_0", com.dradeno.lottery7.R.layout.cow_bull_dialog_help_layout);
    sLayoutIds.put("layout/cow_bull_result_item_layout_0", com.dradeno.lottery7.R.layout.cow_bull_result_item_layout);
    sLayoutIds.put("layout/cows_and_bulls_input_dialog_layout_0", com.dradeno.lottery7.R.layout.cows_and_bulls_input_dialog_layout);
    sLayoutIds.put("layout/cows_and_bulls_item_layout_0", com.dradeno.lottery7.R.layout.cows_and_bulls_item_layout);
    sLayoutIds.put("layout/date_filter_dialog_fragment_0", com.dradeno.lottery7.R.layout.date_filter_dialog_fragment);
    sLayoutIds.put("layout/date_picker_dialog_fragment_0", com.dradeno.lottery7.R.layout.date_picker_dialog_fragment);
    sLayoutIds.put("layout/dreams_calculator_item_0", com.dradeno.lottery7.R.layout.dreams_calculator_item);
    sLayoutIds.put("layout/dreams_fragment_0", com.dradeno.lottery7.R.layout.dreams_fragment);
    sLayoutIds.put("layout/enter_a_number_dialog_fragment_0", com.dradeno.lottery7.R.layout.enter_a_number_dialog_fragment);
    sLayoutIds.put("layout/extra_data_game_row_layout_0", com.dradeno.lottery7.R.layout.extra_data_game_row_layout);
    sLayoutIds.put("layout/extra_data_games_dialog_fragment_0", com.dradeno.lottery7.R.layout.extra_data_games_dialog_fragment);
    sLayoutIds.put("layout/fechas_card_item_0", com.dradeno.lottery7.R.layout.fechas_card_item);
    sLayoutIds.put("layout/fechas_fragment_0", com.dradeno.lottery7.R.layout.fechas_fragment);
    sLayoutIds.put("layout/frame_layout_0", com.dradeno.lottery7.R.layout.frame_layout);
    sLayoutIds.put("layout/game_picker_cash4life_0", com.dradeno.lottery7.R.layout.game_picker_cash4life);
    sLayoutIds.put("layout/game_picker_fantasy5_0", com.dradeno.lottery7.R.layout.game_picker_fantasy5);
    sLayoutIds.put("layout/game_picker_lucky_money_0", com.dradeno.lottery7.R.layout.game_picker_lucky_money);
    sLayoutIds.put("layout/game_picker_megamillion_0", com.dradeno.lottery7.R.layout.game_picker_megamillion);
    sLayoutIds.put("layout/game_picker_pick2_0", com.dradeno.lottery7.R.layout.game_picker_pick2);
    sLayoutIds.put("layout/game_picker_pick3_0", com.dradeno.lottery7.R.layout.game_picker_pick3);
    sLayoutIds.put("layout/game_picker_pick4_0", com.dradeno.lottery7.R.layout.game_picker_pick4);
    sLayoutIds.put("layout/game_picker_pick5_0", com.dradeno.lottery7.R.layout.game_picker_pick5);
    sLayoutIds.put("layout/game_picker_powerball_0", com.dradeno.lottery7.R.layout.game_picker_powerball);
    sLayoutIds.put("layout/games_picker_fragment_0", com.dradeno.lottery7.R.layout.games_picker_fragment);
    sLayoutIds.put("layout/lucky_numbers_by_birthdate_item_0", com.dradeno.lottery7.R.layout.lucky_numbers_by_birthdate_item);
    sLayoutIds.put("layout/lucky_numbers_by_date_item_0", com.dradeno.lottery7.R.layout.lucky_numbers_by_date_item);
    sLayoutIds.put("layout/main_navigation_item_0", com.dradeno.lottery7.R.layout.main_navigation_item);
    sLayoutIds.put("layout/mega_number_actions_fragment_layout_0", com.dradeno.lottery7.R.layout.mega_number_actions_fragment_layout);
    sLayoutIds.put("layout/no_data_view_0", com.dradeno.lottery7.R.layout.no_data_view);
    sLayoutIds.put("layout/number_actions_fragment_layout_0", com.dradeno.lottery7.R.layout.number_actions_fragment_layout);
    sLayoutIds.put("layout/number_item_0", com.dradeno.lottery7.R.layout.number_item);
    sLayoutIds.put("layout/numeros_atrasados_card_item_0", com.dradeno.lottery7.R.layout.numeros_atrasados_card_item);
    sLayoutIds.put("layout/numeros_atrasados_doble_card_item_0", com.dradeno.lottery7.R.layout.numeros_atrasados_doble_card_item);
    sLayoutIds.put("layout/numeros_atrasados_fragment_0", com.dradeno.lottery7.R.layout.numeros_atrasados_fragment);
    sLayoutIds.put("layout/numeros_atrasados_item_0", com.dradeno.lottery7.R.layout.numeros_atrasados_item);
    sLayoutIds.put("layout/numeros_cavala_fragment_0", com.dradeno.lottery7.R.layout.numeros_cavala_fragment);
    sLayoutIds.put("layout/numeros_cavala_item_0", com.dradeno.lottery7.R.layout.numeros_cavala_item);
    sLayoutIds.put("layout/numeros_cavala_item_with_query_0", com.dradeno.lottery7.R.layout.numeros_cavala_item_with_query);
    sLayoutIds.put("layout/numeros_en_fechas_fragment_0", com.dradeno.lottery7.R.layout.numeros_en_fechas_fragment);
    sLayoutIds.put("layout/numeros_ganadores_fragment_0", com.dradeno.lottery7.R.layout.numeros_ganadores_fragment);
    sLayoutIds.put("layout/numeros_ganadores_game_item_layout_0", com.dradeno.lottery7.R.layout.numeros_ganadores_game_item_layout);
    sLayoutIds.put("layout/numeros_mas_salen_card_item_0", com.dradeno.lottery7.R.layout.numeros_mas_salen_card_item);
    sLayoutIds.put("layout/numeros_mas_salen_fragment_0", com.dradeno.lottery7.R.layout.numeros_mas_salen_fragment);
    sLayoutIds.put("layout/numeros_mas_salen_item_0", com.dradeno.lottery7.R.layout.numeros_mas_salen_item);
    sLayoutIds.put("layout/only_simulation_dialog_layout_0", com.dradeno.lottery7.R.layout.only_simulation_dialog_layout);
    sLayoutIds.put("layout/rate_app_dialog_fragment_0", com.dradeno.lottery7.R.layout.rate_app_dialog_fragment);
    sLayoutIds.put("layout/recommendation_number_item_0", com.dradeno.lottery7.R.layout.recommendation_number_item);
    sLayoutIds.put("layout/recommendations_fragment_0", com.dradeno.lottery7.R.layout.recommendations_fragment);
    sLayoutIds.put("layout/recommendations_fragment_holder_layout_0", com.dradeno.lottery7.R.layout.recommendations_fragment_holder_layout);
    sLayoutIds.put("layout/recommendations_holder_fragment_0", com.dradeno.lottery7.R.layout.recommendations_holder_fragment);
    sLayoutIds.put("layout/results_base_fragment_layout_0", com.dradeno.lottery7.R.layout.results_base_fragment_layout);
    sLayoutIds.put("layout/results_fantasy5_layout_0", com.dradeno.lottery7.R.layout.results_fantasy5_layout);
    sLayoutIds.put("layout/results_fragment_0", com.dradeno.lottery7.R.layout.results_fragment);
    sLayoutIds.put("layout/results_fragment_holder_layout_0", com.dradeno.lottery7.R.layout.results_fragment_holder_layout);
    sLayoutIds.put("layout/results_mega12_box_layout_0", com.dradeno.lottery7.R.layout.results_mega12_box_layout);
    sLayoutIds.put("layout/results_mega15_box_layout_0", com.dradeno.lottery7.R.layout.results_mega15_box_layout);
    sLayoutIds.put("layout/results_mega20_box_layout_0", com.dradeno.lottery7.R.layout.results_mega20_box_layout);
    sLayoutIds.put("layout/results_mega4with_ball_box_layout_0", com.dradeno.lottery7.R.layout.results_mega4with_ball_box_layout);
    sLayoutIds.put("layout/results_mega5_box_layout_0", com.dradeno.lottery7.R.layout.results_mega5_box_layout);
    sLayoutIds.put("layout/results_mega5with_ball_box_layout_0", com.dradeno.lottery7.R.layout.results_mega5with_ball_box_layout);
    sLayoutIds.put("layout/results_mega5with_ball_mult_box_layout_0", com.dradeno.lottery7.R.layout.results_mega5with_ball_mult_box_layout);
    sLayoutIds.put("layout/results_mega6_box_layout_0", com.dradeno.lottery7.R.layout.results_mega6_box_layout);
    sLayoutIds.put("layout/results_mega6double_box_layout_0", com.dradeno.lottery7.R.layout.results_mega6double_box_layout);
    sLayoutIds.put("layout/results_mega6with_mult_box_layout_0", com.dradeno.lottery7.R.layout.results_mega6with_mult_box_layout);
    sLayoutIds.put("layout/results_pick_box_layout_0", com.dradeno.lottery7.R.layout.results_pick_box_layout);
    sLayoutIds.put("layout/rocket_launched_layout_0", com.dradeno.lottery7.R.layout.rocket_launched_layout);
    sLayoutIds.put("layout/share_actions_fragment_layout_0", com.dradeno.lottery7.R.layout.share_actions_fragment_layout);
    sLayoutIds.put("layout/single_ball_layout_0", com.dradeno.lottery7.R.layout.single_ball_layout);
    sLayoutIds.put("layout/single_game_number_item_0", com.dradeno.lottery7.R.layout.single_game_number_item);
    sLayoutIds.put("layout/statistics_help_bottom_fragment_0", com.dradeno.lottery7.R.layout.statistics_help_bottom_fragment);
    sLayoutIds.put("layout/sugerencias_fragment_layout_0", com.dradeno.lottery7.R.layout.sugerencias_fragment_layout);
    sLayoutIds.put("layout/sugerencias_item_0", com.dradeno.lottery7.R.layout.sugerencias_item);
    sLayoutIds.put("layout/tab_view_0", com.dradeno.lottery7.R.layout.tab_view);
    sLayoutIds.put("layout/take_photos_actions_fragment_layout_0", com.dradeno.lottery7.R.layout.take_photos_actions_fragment_layout);
    sLayoutIds.put("layout/tendre_suerte_activity_0", com.dradeno.lottery7.R.layout.tendre_suerte_activity);
    sLayoutIds.put("layout/tendre_suerte_results_item_layout_0", com.dradeno.lottery7.R.layout.tendre_suerte_results_item_layout);
    sLayoutIds.put("layout/user_game_mega_number_item_0", com.dradeno.lottery7.R.layout.user_game_mega_number_item);
    sLayoutIds.put("layout/user_game_mega_numbers_fragment_0", com.dradeno.lottery7.R.layout.user_game_mega_numbers_fragment);
    sLayoutIds.put("layout/user_game_number_item_0", com.dradeno.lottery7.R.layout.user_game_number_item);
    sLayoutIds.put("layout/user_game_numbers_fragment_0", com.dradeno.lottery7.R.layout.user_game_numbers_fragment);
    sLayoutIds.put("layout/winning_history_dialog_fragment_0", com.dradeno.lottery7.R.layout.winning_history_dialog_fragment);
    sLayoutIds.put("layout/winning_history_item_layout_0", com.dradeno.lottery7.R.layout.winning_history_item_layout);
    sLayoutIds.put("layout/zones_fragment_0", com.dradeno.lottery7.R.layout.zones_fragment);
    sLayoutIds.put("layout/zones_item_0", com.dradeno.lottery7.R.layout.zones_item);
    // Last entry. The keys run in file-name order, which has no effect on the hash lookup.
    sLayoutIds.put("layout/zones_picker_0", com.dradeno.lottery7.R.layout.zones_picker);
    }
  }

  /**
   * Holder for the id-to-name table. It is initialised on the first in-range check in
   * convertBrIdToString and not before.
   */
  private static class InnerBrLookup {
    /**
     * The position in the array is the id. Some names, such as "color" and "clickListener", sit at
     * several positions, so each of those ids converts to the same name. Index 5 holds null.
     */
    static String[] sKeys = new String[]{
      "_all", "calendarItem", "visible", "count", "bottomValue", null, "prizeSlot14", "draw",
      "bonusResult", "tintColor", "prizeSlot15", "selectedTicket", "completed", "megaSenaGame",
      "ticket", "color", "label", "duplaSenaZone", "settings", "badgeCount", "featuredGame",
      "birthday", "prizeSlot4", "gameSummary", "dateString", "quinaGame", "prizeSlot6",
      "prizeSlot8", "highlighted", "color", "cakeAlpha", "matched", "allowNotifications",
      "backgroundColor", "currentLanguage", "prizeSlot12", "favorite", "firstDraw", "imageResId",
      "clickListener", "prizeSlot13", "prizeSlot11", "date", "megaSenaZone", "listener", "entries",
      "prizeSlot16", "quinaZone", "lotteryPageData", "lotomaniaGame", "showIcon", "clickListener",
      "prizeSlot7", "color", "showCheck", "pickerValue", "prizeSlot3", "message", "cakeSpacing",
      "mega5Ticket", "highlight", "afternoonResults", "loggedIn", "user", "prizeSlot5",
      "afternoonCard"};
  }
}
