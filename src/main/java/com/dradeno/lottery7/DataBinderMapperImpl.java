/*
 * Turns an Android layout resource id and an inflated view into the matching ViewDataBinding
 * object. A static SparseIntArray maps each of 127 layout ids to a code from 1 to 127.
 * getDataBinder reads that code, requires the view to carry a tag, and forwards to one of three
 * helpers chosen by (code - 1) / 50. Each helper switches on the code and compares the tag with
 * that layout's expected string; it then either constructs that code's binding class or throws
 * IllegalArgumentException. Layout ids absent from the table give null, and getLibraryDependencies
 * supplies two further mappers from other packages.
 */
package com.dradeno.lottery7;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.binding.AddOrEditGameBinding;
import com.dradeno.lottery7.binding.AlertsBinding;
import com.dradeno.lottery7.binding.AnimatorBinding;
import com.dradeno.lottery7.binding.CalendarItemBinding;
import com.dradeno.lottery7.binding.CalendarMega15ResultsRowBinding;
import com.dradeno.lottery7.binding.CalendarNumberApparitionBinding;
import com.dradeno.lottery7.binding.CameraLibraryBinding;
import com.dradeno.lottery7.binding.CabalaMeaningBinding;
import com.dradeno.lottery7.binding.CheckBoxBinding;
import com.dradeno.lottery7.binding.CheckableItemBinding;
import com.dradeno.lottery7.binding.ClickableRowBinding;
import com.dradeno.lottery7.binding.ClosePopupBinding;
import com.dradeno.lottery7.binding.CloseableListBinding;
import com.dradeno.lottery7.binding.CowsAndBullsBinding;
import com.dradeno.lottery7.binding.DateFilterBinding;
import com.dradeno.lottery7.binding.DateSelectionBinding;
import com.dradeno.lottery7.binding.DetailBinding;
import com.dradeno.lottery7.binding.DetailItemBindingImpl;
import com.dradeno.lottery7.binding.DreamsCalculatorFragmentBinding;
import com.dradeno.lottery7.binding.DrawResultRowBinding;
import com.dradeno.lottery7.binding.DualTextBinding;
import com.dradeno.lottery7.binding.ExtraDataGameRowBinding;
import com.dradeno.lottery7.binding.ExtraDataRowBinding;
import com.dradeno.lottery7.binding.FechasCardItemBinding;
import com.dradeno.lottery7.binding.FechasScreenBinding;
import com.dradeno.lottery7.binding.FontStylesBinding;
import com.dradeno.lottery7.binding.FontTextBinding;
import com.dradeno.lottery7.binding.FormPageBinding;
import com.dradeno.lottery7.binding.FrameBinding;
import com.dradeno.lottery7.binding.GameBinding;
import com.dradeno.lottery7.binding.GameZonesBinding;
import com.dradeno.lottery7.binding.GridBinding;
import com.dradeno.lottery7.binding.ImageTextItemBinding;
import com.dradeno.lottery7.binding.IconRowBinding;
import com.dradeno.lottery7.binding.IconTextBinding;
import com.dradeno.lottery7.binding.LinearTitleBinding;
import com.dradeno.lottery7.binding.LotteryItemBindingImpl;
import com.dradeno.lottery7.binding.LotteryResultItemBinding;
import com.dradeno.lottery7.binding.LoginBinding;
import com.dradeno.lottery7.binding.LoginBinding2;
import com.dradeno.lottery7.binding.LuckyNumbersBinding;
import com.dradeno.lottery7.binding.LuckyNumbersBinding2;
import com.dradeno.lottery7.binding.MainBinding;
import com.dradeno.lottery7.binding.MenuItemBinding;
import com.dradeno.lottery7.binding.MenuItemHeaderBinding;
import com.dradeno.lottery7.binding.NumberBadgeBinding;
import com.dradeno.lottery7.binding.NumberItemBinding;
import com.dradeno.lottery7.binding.NumberListBinding;
import com.dradeno.lottery7.binding.NumerosAtrasadosBinding;
import com.dradeno.lottery7.binding.NumerosAtrasadosCardBinding;
import com.dradeno.lottery7.binding.NumerosAtrasadosCardPairBinding;
import com.dradeno.lottery7.binding.NumbersMostDrawnBinding;
import com.dradeno.lottery7.binding.NumbersMostDrawnCardBinding;
import com.dradeno.lottery7.binding.PowerballBinding;
import com.dradeno.lottery7.binding.PowerballBoxBinding;
import com.dradeno.lottery7.binding.PowerballResultBinding;
import com.dradeno.lottery7.binding.PowerballSummaryBinding;
import com.dradeno.lottery7.binding.PrizeDaysBinding;
import com.dradeno.lottery7.binding.PrizeRowBinding;
import com.dradeno.lottery7.binding.RecommendationGridBinding;
import com.dradeno.lottery7.binding.RecommendationsListBinding;
import com.dradeno.lottery7.binding.RecommendationsProBinding;
import com.dradeno.lottery7.binding.RepetitionSectionBinding;
import com.dradeno.lottery7.binding.ResultBindingImpl;
import com.dradeno.lottery7.binding.ResultCardsBinding;
import com.dradeno.lottery7.binding.ResultCowBullBinding;
import com.dradeno.lottery7.binding.ResultDayItemBinding;
import com.dradeno.lottery7.binding.ResultDetailBinding;
import com.dradeno.lottery7.binding.ResultItemBinding;
import com.dradeno.lottery7.binding.ResultRowBinding;
import com.dradeno.lottery7.binding.ResultRowBinding2;
import com.dradeno.lottery7.binding.ResultRowBinding3;
import com.dradeno.lottery7.binding.ResultStatsBinding;
import com.dradeno.lottery7.binding.ResultSummaryBinding;
import com.dradeno.lottery7.binding.ResultsBinding;
import com.dradeno.lottery7.binding.ResultsCardBinding;
import com.dradeno.lottery7.binding.ResultsNightBinding;
import com.dradeno.lottery7.binding.ResultsPanelBinding;
import com.dradeno.lottery7.binding.SearchResultBinding;
import com.dradeno.lottery7.binding.SearchResultItemBinding;
import com.dradeno.lottery7.binding.SelectableItemBinding;
import com.dradeno.lottery7.binding.SelectableLabelBinding;
import com.dradeno.lottery7.binding.SemiBoldTextBinding;
import com.dradeno.lottery7.binding.SettingsBinding2;
import com.dradeno.lottery7.binding.SharePopupBinding;
import com.dradeno.lottery7.binding.ShareButtonsBinding;
import com.dradeno.lottery7.binding.SingleBallFormBinding;
import com.dradeno.lottery7.binding.SingleGameNumberBinding;
import com.dradeno.lottery7.binding.SplashBinding;
import com.dradeno.lottery7.binding.StarItemBinding;
import com.dradeno.lottery7.binding.StarNumberItemBinding;
import com.dradeno.lottery7.binding.StarRatingBinding;
import com.dradeno.lottery7.binding.StatisticsItemBinding;
import com.dradeno.lottery7.binding.TabsScreenBinding;
import com.dradeno.lottery7.binding.TendreSuerteBinding;
import com.dradeno.lottery7.binding.TextInputBinding;
import com.dradeno.lottery7.binding.TextRowBinding;
import com.dradeno.lottery7.binding.TicketDetailBinding;
import com.dradeno.lottery7.binding.TicketDetailBinding2;
import com.dradeno.lottery7.binding.TicketDetailsContentBinding;
import com.dradeno.lottery7.binding.TicketDrawBinding;
import com.dradeno.lottery7.binding.TicketImageBinding;
import com.dradeno.lottery7.binding.TicketInfoBinding;
import com.dradeno.lottery7.binding.TicketItemBinding;
import com.dradeno.lottery7.binding.TicketItemBinding2;
import com.dradeno.lottery7.binding.TicketItemBinding3;
import com.dradeno.lottery7.binding.TicketItemBindingImpl;
import com.dradeno.lottery7.binding.TicketResultBinding;
import com.dradeno.lottery7.binding.TicketSimpleBinding;
import com.dradeno.lottery7.binding.TicketWinnerItemBinding;
import com.dradeno.lottery7.binding.TitleFlagBinding;
import com.dradeno.lottery7.binding.TitleSubtitleBinding;
import com.dradeno.lottery7.binding.ToolbarBinding;
import com.dradeno.lottery7.binding.TwoCheckBoxBinding;
import com.dradeno.lottery7.binding.UserCardBinding;
import com.dradeno.lottery7.binding.VacaToroItemBinding;
import com.dradeno.lottery7.binding.VacaToroSummaryBinding;
import com.dradeno.lottery7.binding.WinPopUpBinding;
import com.dradeno.lottery7.binding.WinningHistoryItemBinding;
import com.dradeno.lottery7.binding.WinningNumbersItemBinding;
import com.dradeno.lottery7.binding.WinningRecentBinding;
import com.dradeno.lottery7.binding.ZoneItemBinding;
import com.dradeno.lottery7.binding.ZoneGamesBinding;
import com.dradeno.lottery7.binding.ZonesBinding;
import com.dradeno.lottery7.binding.ActivityMainBinding;
import com.dradeno.lottery7.binding.AdBannerContentBinding;
import com.dradeno.lottery7.binding.AdListContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class extends the data binding runtime's DataBinderMapper, and all of its work runs through
 * the three overridden methods at the end. The private helpers and the table are reached only
 * through the single-view getDataBinder. Adding a layout takes three things: a table entry with a
 * new code, a case in the helper whose range covers that code, and, once codes pass 150, a fourth
 * helper plus a matching switch case in getDataBinder. Without that last step such codes fall
 * through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Keys are R.layout resource ids; values are the internal codes used as switch labels below.
   * SparseIntArray.get returns 0 for a missing key, and every stored code is at least 1, so zero
   * serves as the not-found marker that getDataBinder tests with > 0. The initial capacity of 127
   * equals the number of entries put in the static block, so filling it never grows the backing
   * arrays. The field is private and is written only during class initialization.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(127);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Codes rise by one per entry from 1 to 127, with no gaps or repeats. Each code must match a
    // case label in exactly one helper whose tag literal names the same layout. For example,
    // about_us_dialog_fragment gets 1 and is handled by case 1 of createBindingBlock1.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.about_us_dialog_fragment, 1);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_add_or_edit_user_game_mega_number, 2);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_add_or_edit_user_game_number, 3);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_annontate_all, 4);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_calculo, 5);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_complete_registration, 6);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_cow_bull_game, 7);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_cow_bull_initial, 8);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_login, 9);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_main_drawer_header, 10);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_main_with_drawer, 11);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_number_details, 12);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_numeros_en_fechas, 13);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_recommendations_pro, 14);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_result_cow_bull, 15);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_search_result, 16);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_settings, 17);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.activity_splash, 18);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.add_or_edit_user_game_number_game_checkbox_layout, 19);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.add_user_game_duplasena_games_section_layout, 20);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.add_user_game_mega_number_powerball_section_layout, 21);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.add_user_game_repetition_section_layout, 22);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.alerts_number_item, 23);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.brazil_zonegames_picker_fragment, 24);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.cabala_meaning_text_layout, 25);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_fantasy5_results_row_layout, 26);
    // Codes follow table position, so inserting a layout between existing entries would shift
    // every later code. Every matching case label would then need renumbering as well, and the
    // block boundaries at 50 and 100 would move with them.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_fragment, 27);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_item_layout, 28);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega12_results_row_layout, 29);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega15_results_row_layout, 30);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega20_results_row_layout, 31);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega4with_ball_results_row_layout, 32);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega5_results_row_layout, 33);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega5with_ball_mult_results_row_layout, 34);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega5with_ball_results_row_layout, 35);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega6_results_row_layout, 36);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_mega6double_results_row_layout, 37);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_number_apparition_item_layout, 38);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.calendar_picker_results_row_layout, 39);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.coming_soon_games_dialog_fragment, 40);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.common_dialog_layout, 41);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.confirm_delete_dialog_fragment, 42);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.cow_bull_dialog_help_layout, 43);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.cow_bull_result_item_layout, 44);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.cows_and_bulls_input_dialog_layout, 45);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.cows_and_bulls_item_layout, 46);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.date_filter_dialog_fragment, 47);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.date_picker_dialog_fragment, 48);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.dreams_calculator_item, 49);
    // Code 50 is the last in the first range: (50 - 1) / 50 = 0, so dreams_fragment is handled by
    // createBindingBlock1.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.dreams_fragment, 50);
    // Code 51 starts the second range: (51 - 1) / 50 = 1, which routes
    // enter_a_number_dialog_fragment to createBindingBlock2.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.enter_a_number_dialog_fragment, 51);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.extra_data_game_row_layout, 52);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.extra_data_games_dialog_fragment, 53);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.fechas_card_item, 54);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.fechas_fragment, 55);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.frame_layout, 56);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_cash4life, 57);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_fantasy5, 58);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_lucky_money, 59);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_megamillion, 60);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_pick2, 61);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_pick3, 62);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_pick4, 63);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_pick5, 64);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.game_picker_powerball, 65);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.games_picker_fragment, 66);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.lucky_numbers_by_birthdate_item, 67);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.lucky_numbers_by_date_item, 68);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.main_navigation_item, 69);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.mega_number_actions_fragment_layout, 70);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.no_data_view, 71);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.number_actions_fragment_layout, 72);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.number_item, 73);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_atrasados_card_item, 74);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_atrasados_doble_card_item, 75);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_atrasados_fragment, 76);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_atrasados_item, 77);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_cavala_fragment, 78);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_cavala_item, 79);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_cavala_item_with_query, 80);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_en_fechas_fragment, 81);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_ganadores_fragment, 82);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_ganadores_game_item_layout, 83);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_mas_salen_card_item, 84);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_mas_salen_fragment, 85);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.numeros_mas_salen_item, 86);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.only_simulation_dialog_layout, 87);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.rate_app_dialog_fragment, 88);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.recommendation_number_item, 89);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.recommendations_fragment, 90);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.recommendations_fragment_holder_layout, 91);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.recommendations_holder_fragment, 92);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_base_fragment_layout, 93);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_fantasy5_layout, 94);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_fragment, 95);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_fragment_holder_layout, 96);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega12_box_layout, 97);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega15_box_layout, 98);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega20_box_layout, 99);
    // Code 100 is the last one handled by createBindingBlock2, since (100 - 1) / 50 = 99 / 50 = 1
    // in integer division.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega4with_ball_box_layout, 100);
    // Code 101 gives (101 - 1) / 50 = 2, which moves results_mega5_box_layout and every later
    // entry to createBindingBlock3.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega5_box_layout, 101);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega5with_ball_box_layout, 102);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega5with_ball_mult_box_layout, 103);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega6_box_layout, 104);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega6double_box_layout, 105);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_mega6with_mult_box_layout, 106);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.results_pick_box_layout, 107);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.rocket_launched_layout, 108);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.share_actions_fragment_layout, 109);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.single_ball_layout, 110);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.single_game_number_item, 111);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.statistics_help_bottom_fragment, 112);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.sugerencias_fragment_layout, 113);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.sugerencias_item, 114);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.tab_view, 115);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.take_photos_actions_fragment_layout, 116);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.tendre_suerte_activity, 117);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.tendre_suerte_results_item_layout, 118);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.user_game_mega_number_item, 119);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.user_game_mega_numbers_fragment, 120);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.user_game_number_item, 121);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.user_game_numbers_fragment, 122);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.winning_history_dialog_fragment, 123);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.winning_history_item_layout, 124);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.zones_fragment, 125);
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.zones_item, 126);
    // Code 127 is the highest. Since (127 - 1) / 50 = 2, the third helper covers 101 to 127, and
    // the routing has room for codes up to 150 before another helper is needed.
    layoutIdToCode.put(com.dradeno.lottery7.R.layout.zones_picker, 127);
  }

  /**
   * Builds the binding for codes 1 to 50. Every case has the same shape: if the tag equals the
   * literal for that layout, a new binding is built from the shared component and the view and
   * returned at once; otherwise the case throws. No case therefore falls through into the next.
   * The caller has already rejected a null tag and only passes codes whose (code - 1) / 50 is 0,
   * which is 1 to 50.
   */
  private final ViewDataBinding createBindingBlock1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // internalId is the code taken from layoutIdToCode, not the resource id. Passing an R.layout
    // value here would not select the intended case.
    switch(internalId) {
      case  1:
        // Calling equals on the string literal means a tag that is not a String simply fails the
        // match, and the tag's own equals is never invoked. Example: a view tagged
        // "layout/about_us_dialog_fragment_0" arriving with code 1 yields a FontStylesBinding; the
        // same view arriving with code 2 would throw.
        if ("layout/about_us_dialog_fragment_0".equals(tag)) {
          return new FontStylesBinding(bindingComponent, view);
        }
        // Reached whenever the tag differs, including a tag that belongs to another layout. The
        // message concatenates the tag, which calls its toString, so the value actually received
        // appears in the error.
        throw new IllegalArgumentException("The tag for about_us_dialog_fragment is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_add_or_edit_user_game_mega_number_0".equals(tag)) {
          return new SingleBallFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_user_game_mega_number is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_add_or_edit_user_game_number_0".equals(tag)) {
          return new AddOrEditGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_user_game_number is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_annontate_all_0".equals(tag)) {
          return new FormPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_annontate_all is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_calculo_0".equals(tag)) {
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculo is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_complete_registration_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_registration is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_cow_bull_game_0".equals(tag)) {
          return new CowsAndBullsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cow_bull_game is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_cow_bull_initial_0".equals(tag)) {
          return new GameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cow_bull_initial is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_main_drawer_header_0".equals(tag)) {
          return new UserCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_drawer_header is invalid. Received: " + tag);
      // Code 11 produces ActivityMainBinding. As in every case, the code alone picks the binding
      // class, and the tag only has to equal the expected string.
      case  11:
        if ("layout/activity_main_with_drawer_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_with_drawer is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_number_details_0".equals(tag)) {
          return new CabalaMeaningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_number_details is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_numeros_en_fechas_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_numeros_en_fechas is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_recommendations_pro_0".equals(tag)) {
          return new RecommendationsProBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendations_pro is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_result_cow_bull_0".equals(tag)) {
          return new ResultCowBullBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_cow_bull is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  19:
        if ("layout/add_or_edit_user_game_number_game_checkbox_layout_0".equals(tag)) {
          return new CheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_or_edit_user_game_number_game_checkbox_layout is invalid. Received: " + tag);
      case  20:
        if ("layout/add_user_game_duplasena_games_section_layout_0".equals(tag)) {
          return new TwoCheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_user_game_duplasena_games_section_layout is invalid. Received: " + tag);
      case  21:
        if ("layout/add_user_game_mega_number_powerball_section_layout_0".equals(tag)) {
          return new GridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_user_game_mega_number_powerball_section_layout is invalid. Received: " + tag);
      case  22:
        if ("layout/add_user_game_repetition_section_layout_0".equals(tag)) {
          return new RepetitionSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_user_game_repetition_section_layout is invalid. Received: " + tag);
      case  23:
        if ("layout/alerts_number_item_0".equals(tag)) {
          return new StatisticsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alerts_number_item is invalid. Received: " + tag);
      case  24:
        if ("layout/brazil_zonegames_picker_fragment_0".equals(tag)) {
          return new GameZonesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brazil_zonegames_picker_fragment is invalid. Received: " + tag);
      case  25:
        if ("layout/cabala_meaning_text_layout_0".equals(tag)) {
          return new FontTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cabala_meaning_text_layout is invalid. Received: " + tag);
      case  26:
        if ("layout/calendar_fantasy5_results_row_layout_0".equals(tag)) {
          return new TicketDetailsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fantasy5_results_row_layout is invalid. Received: " + tag);
      case  27:
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new ResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      // Code 28: the layout name appears three times, in the table entry, in the tag literal and
      // in the error message. Nothing checks these against each other, so they must be kept
      // identical by hand.
      case  28:
        if ("layout/calendar_item_layout_0".equals(tag)) {
          return new CalendarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item_layout is invalid. Received: " + tag);
      case  29:
        if ("layout/calendar_mega12_results_row_layout_0".equals(tag)) {
          return new ResultStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega12_results_row_layout is invalid. Received: " + tag);
      case  30:
        if ("layout/calendar_mega15_results_row_layout_0".equals(tag)) {
          return new CalendarMega15ResultsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega15_results_row_layout is invalid. Received: " + tag);
      case  31:
        if ("layout/calendar_mega20_results_row_layout_0".equals(tag)) {
          return new ResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega20_results_row_layout is invalid. Received: " + tag);
      case  32:
        if ("layout/calendar_mega4with_ball_results_row_layout_0".equals(tag)) {
          return new ResultRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega4with_ball_results_row_layout is invalid. Received: " + tag);
      case  33:
        if ("layout/calendar_mega5_results_row_layout_0".equals(tag)) {
          return new PrizeRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega5_results_row_layout is invalid. Received: " + tag);
      case  34:
        if ("layout/calendar_mega5with_ball_mult_results_row_layout_0".equals(tag)) {
          return new DetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega5with_ball_mult_results_row_layout is invalid. Received: " + tag);
      case  35:
        if ("layout/calendar_mega5with_ball_results_row_layout_0".equals(tag)) {
          return new TicketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega5with_ball_results_row_layout is invalid. Received: " + tag);
      case  36:
        if ("layout/calendar_mega6_results_row_layout_0".equals(tag)) {
          return new ResultRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega6_results_row_layout is invalid. Received: " + tag);
      case  37:
        if ("layout/calendar_mega6double_results_row_layout_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_mega6double_results_row_layout is invalid. Received: " + tag);
      case  38:
        if ("layout/calendar_number_apparition_item_layout_0".equals(tag)) {
          return new ResultDayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_number_apparition_item_layout is invalid. Received: " + tag);
      case  39:
        if ("layout/calendar_picker_results_row_layout_0".equals(tag)) {
          return new ResultsPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_picker_results_row_layout is invalid. Received: " + tag);
      case  40:
        if ("layout/coming_soon_games_dialog_fragment_0".equals(tag)) {
          return new DualTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon_games_dialog_fragment is invalid. Received: " + tag);
      case  41:
        if ("layout/common_dialog_layout_0".equals(tag)) {
          return new TitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
      case  42:
        if ("layout/confirm_delete_dialog_fragment_0".equals(tag)) {
          return new IconRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_delete_dialog_fragment is invalid. Received: " + tag);
      case  43:
        if ("layout/cow_bull_dialog_help_layout_0".equals(tag)) {
          return new TextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cow_bull_dialog_help_layout is invalid. Received: " + tag);
      case  44:
        if ("layout/cow_bull_result_item_layout_0".equals(tag)) {
          return new VacaToroItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cow_bull_result_item_layout is invalid. Received: " + tag);
      case  45:
        if ("layout/cows_and_bulls_input_dialog_layout_0".equals(tag)) {
          return new WinPopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cows_and_bulls_input_dialog_layout is invalid. Received: " + tag);
      case  46:
        if ("layout/cows_and_bulls_item_layout_0".equals(tag)) {
          return new VacaToroSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cows_and_bulls_item_layout is invalid. Received: " + tag);
      case  47:
        if ("layout/date_filter_dialog_fragment_0".equals(tag)) {
          return new DateFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_filter_dialog_fragment is invalid. Received: " + tag);
      case  48:
        if ("layout/date_picker_dialog_fragment_0".equals(tag)) {
          return new DateSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_dialog_fragment is invalid. Received: " + tag);
      case  49:
        if ("layout/dreams_calculator_item_0".equals(tag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dreams_calculator_item is invalid. Received: " + tag);
      // Case 50 closes this helper's range. This switch has no case for any higher code, so those
      // codes must be handled by a later helper.
      case  50:
        if ("layout/dreams_fragment_0".equals(tag)) {
          return new DreamsCalculatorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dreams_fragment is invalid. Received: " + tag);
    }
    // Reached only when internalId has no case in this switch. Under the table and the routing in
    // getDataBinder, each of the codes 1 to 50 has one, so null appears here only if the table and
    // the cases fall out of step.
    return null;
  }

  /**
   * Same pattern for codes 51 to 100: the tag is matched against the layout's literal, and the
   * method either returns the new binding or throws IllegalArgumentException. getDataBinder picks
   * this helper when (code - 1) / 50 equals 1; for example, code 64 gives 63 / 50 = 1.
   */
  private final ViewDataBinding createBindingBlock2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a view tagged "layout/enter_a_number_dialog_fragment_0" arriving with code 51
      // returns a TextInputBinding.
      case  51:
        if ("layout/enter_a_number_dialog_fragment_0".equals(tag)) {
          return new TextInputBinding(bindingComponent, view);
        }
        // A tag that differs from the literal ends here. The error names the expected layout and
        // repeats the received tag, so a mismatch between a table code and the inflated layout can
        // be traced.
        throw new IllegalArgumentException("The tag for enter_a_number_dialog_fragment is invalid. Received: " + tag);
      case  52:
        if ("layout/extra_data_game_row_layout_0".equals(tag)) {
          return new ExtraDataRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for extra_data_game_row_layout is invalid. Received: " + tag);
      case  53:
        if ("layout/extra_data_games_dialog_fragment_0".equals(tag)) {
          return new ExtraDataGameRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for extra_data_games_dialog_fragment is invalid. Received: " + tag);
      case  54:
        if ("layout/fechas_card_item_0".equals(tag)) {
          return new FechasCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fechas_card_item is invalid. Received: " + tag);
      case  55:
        if ("layout/fechas_fragment_0".equals(tag)) {
          return new FechasScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fechas_fragment is invalid. Received: " + tag);
      case  56:
        if ("layout/frame_layout_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
      case  57:
        if ("layout/game_picker_cash4life_0".equals(tag)) {
          return new PowerballBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_cash4life is invalid. Received: " + tag);
      case  58:
        if ("layout/game_picker_fantasy5_0".equals(tag)) {
          return new PowerballResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_fantasy5 is invalid. Received: " + tag);
      case  59:
        if ("layout/game_picker_lucky_money_0".equals(tag)) {
          return new PowerballSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_lucky_money is invalid. Received: " + tag);
      case  60:
        if ("layout/game_picker_megamillion_0".equals(tag)) {
          return new LotteryResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_megamillion is invalid. Received: " + tag);
      case  61:
        if ("layout/game_picker_pick2_0".equals(tag)) {
          return new TicketItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_pick2 is invalid. Received: " + tag);
      case  62:
        if ("layout/game_picker_pick3_0".equals(tag)) {
          return new ResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_pick3 is invalid. Received: " + tag);
      case  63:
        if ("layout/game_picker_pick4_0".equals(tag)) {
          return new DrawResultRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_pick4 is invalid. Received: " + tag);
      case  64:
        if ("layout/game_picker_pick5_0".equals(tag)) {
          return new LotteryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_pick5 is invalid. Received: " + tag);
      // Codes 57 to 65 are neighbouring picker layouts, each with its own case. Moving a binding
      // class between these cases changes which layout builds it, even though the tag check stays
      // the same.
      case  65:
        if ("layout/game_picker_powerball_0".equals(tag)) {
          return new PowerballBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for game_picker_powerball is invalid. Received: " + tag);
      case  66:
        if ("layout/games_picker_fragment_0".equals(tag)) {
          return new ZoneGamesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for games_picker_fragment is invalid. Received: " + tag);
      case  67:
        if ("layout/lucky_numbers_by_birthdate_item_0".equals(tag)) {
          return new LuckyNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lucky_numbers_by_birthdate_item is invalid. Received: " + tag);
      case  68:
        if ("layout/lucky_numbers_by_date_item_0".equals(tag)) {
          return new LuckyNumbersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lucky_numbers_by_date_item is invalid. Received: " + tag);
      case  69:
        if ("layout/main_navigation_item_0".equals(tag)) {
          return new MenuItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_item is invalid. Received: " + tag);
      case  70:
        if ("layout/mega_number_actions_fragment_layout_0".equals(tag)) {
          return new ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mega_number_actions_fragment_layout is invalid. Received: " + tag);
      case  71:
        if ("layout/no_data_view_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_data_view is invalid. Received: " + tag);
      case  72:
        if ("layout/number_actions_fragment_layout_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_actions_fragment_layout is invalid. Received: " + tag);
      case  73:
        if ("layout/number_item_0".equals(tag)) {
          return new StarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_item is invalid. Received: " + tag);
      case  74:
        if ("layout/numeros_atrasados_card_item_0".equals(tag)) {
          return new NumerosAtrasadosCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_atrasados_card_item is invalid. Received: " + tag);
      case  75:
        if ("layout/numeros_atrasados_doble_card_item_0".equals(tag)) {
          return new NumerosAtrasadosCardPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_atrasados_doble_card_item is invalid. Received: " + tag);
      case  76:
        if ("layout/numeros_atrasados_fragment_0".equals(tag)) {
          return new NumerosAtrasadosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_atrasados_fragment is invalid. Received: " + tag);
      case  77:
        if ("layout/numeros_atrasados_item_0".equals(tag)) {
          return new PrizeDaysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_atrasados_item is invalid. Received: " + tag);
      case  78:
        if ("layout/numeros_cavala_fragment_0".equals(tag)) {
          return new NumberListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_cavala_fragment is invalid. Received: " + tag);
      case  79:
        if ("layout/numeros_cavala_item_0".equals(tag)) {
          return new ImageTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_cavala_item is invalid. Received: " + tag);
      case  80:
        if ("layout/numeros_cavala_item_with_query_0".equals(tag)) {
          return new SearchResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_cavala_item_with_query is invalid. Received: " + tag);
      case  81:
        if ("layout/numeros_en_fechas_fragment_0".equals(tag)) {
          return new CalendarNumberApparitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_en_fechas_fragment is invalid. Received: " + tag);
      case  82:
        if ("layout/numeros_ganadores_fragment_0".equals(tag)) {
          return new WinningNumbersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_ganadores_fragment is invalid. Received: " + tag);
      case  83:
        if ("layout/numeros_ganadores_game_item_layout_0".equals(tag)) {
          return new SingleGameNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_ganadores_game_item_layout is invalid. Received: " + tag);
      case  84:
        if ("layout/numeros_mas_salen_card_item_0".equals(tag)) {
          return new NumbersMostDrawnCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_mas_salen_card_item is invalid. Received: " + tag);
      case  85:
        if ("layout/numeros_mas_salen_fragment_0".equals(tag)) {
          return new NumbersMostDrawnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_mas_salen_fragment is invalid. Received: " + tag);
      case  86:
        if ("layout/numeros_mas_salen_item_0".equals(tag)) {
          return new StarNumberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for numeros_mas_salen_item is invalid. Received: " + tag);
      case  87:
        if ("layout/only_simulation_dialog_layout_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for only_simulation_dialog_layout is invalid. Received: " + tag);
      case  88:
        if ("layout/rate_app_dialog_fragment_0".equals(tag)) {
          return new StarRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_dialog_fragment is invalid. Received: " + tag);
      case  89:
        if ("layout/recommendation_number_item_0".equals(tag)) {
          return new NumberBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_number_item is invalid. Received: " + tag);
      case  90:
        if ("layout/recommendations_fragment_0".equals(tag)) {
          return new RecommendationGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_fragment is invalid. Received: " + tag);
      case  91:
        if ("layout/recommendations_fragment_holder_layout_0".equals(tag)) {
          return new RecommendationsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_fragment_holder_layout is invalid. Received: " + tag);
      case  92:
        if ("layout/recommendations_holder_fragment_0".equals(tag)) {
          return new AnimatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_holder_fragment is invalid. Received: " + tag);
      case  93:
        if ("layout/results_base_fragment_layout_0".equals(tag)) {
          return new ResultsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_base_fragment_layout is invalid. Received: " + tag);
      case  94:
        if ("layout/results_fantasy5_layout_0".equals(tag)) {
          return new TicketInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_fantasy5_layout is invalid. Received: " + tag);
      case  95:
        if ("layout/results_fragment_0".equals(tag)) {
          return new ResultsNightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_fragment is invalid. Received: " + tag);
      case  96:
        if ("layout/results_fragment_holder_layout_0".equals(tag)) {
          return new TabsScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_fragment_holder_layout is invalid. Received: " + tag);
      case  97:
        if ("layout/results_mega12_box_layout_0".equals(tag)) {
          return new TicketItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega12_box_layout is invalid. Received: " + tag);
      case  98:
        if ("layout/results_mega15_box_layout_0".equals(tag)) {
          return new TicketDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega15_box_layout is invalid. Received: " + tag);
      case  99:
        if ("layout/results_mega20_box_layout_0".equals(tag)) {
          return new TicketDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega20_box_layout is invalid. Received: " + tag);
      // Code 100 is the top of this range. Code 101 has no case here and would reach the return
      // null below if it were ever routed to this helper.
      case  100:
        if ("layout/results_mega4with_ball_box_layout_0".equals(tag)) {
          return new TicketImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega4with_ball_box_layout is invalid. Received: " + tag);
    }
    // Returns null only for a code outside 51 to 100, and getDataBinder's routing never passes
    // such a code here while the table ends at 127.
    return null;
  }

  /**
   * Last helper, covering codes 101 to 127, and chosen when (code - 1) / 50 equals 2. That
   * quotient also takes codes 128 to 150, which have no case here and would return null.
   */
  private final ViewDataBinding createBindingBlock3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: code 101 with the tag "layout/results_mega5_box_layout_0" yields a
      // TicketSimpleBinding. Any other tag under code 101 throws.
      case  101:
        if ("layout/results_mega5_box_layout_0".equals(tag)) {
          return new TicketSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega5_box_layout is invalid. Received: " + tag);
      case  102:
        if ("layout/results_mega5with_ball_box_layout_0".equals(tag)) {
          return new ResultRowBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega5with_ball_box_layout is invalid. Received: " + tag);
      case  103:
        if ("layout/results_mega5with_ball_mult_box_layout_0".equals(tag)) {
          return new ResultDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega5with_ball_mult_box_layout is invalid. Received: " + tag);
      case  104:
        if ("layout/results_mega6_box_layout_0".equals(tag)) {
          return new ResultSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega6_box_layout is invalid. Received: " + tag);
      case  105:
        if ("layout/results_mega6double_box_layout_0".equals(tag)) {
          return new TicketResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega6double_box_layout is invalid. Received: " + tag);
      case  106:
        if ("layout/results_mega6with_mult_box_layout_0".equals(tag)) {
          return new TicketDrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_mega6with_mult_box_layout is invalid. Received: " + tag);
      case  107:
        if ("layout/results_pick_box_layout_0".equals(tag)) {
          return new ResultCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_pick_box_layout is invalid. Received: " + tag);
      case  108:
        if ("layout/rocket_launched_layout_0".equals(tag)) {
          return new SharePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rocket_launched_layout is invalid. Received: " + tag);
      case  109:
        if ("layout/share_actions_fragment_layout_0".equals(tag)) {
          return new ShareButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_actions_fragment_layout is invalid. Received: " + tag);
      case  110:
        if ("layout/single_ball_layout_0".equals(tag)) {
          return new SelectableLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_ball_layout is invalid. Received: " + tag);
      case  111:
        if ("layout/single_game_number_item_0".equals(tag)) {
          return new NumberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_game_number_item is invalid. Received: " + tag);
      case  112:
        if ("layout/statistics_help_bottom_fragment_0".equals(tag)) {
          return new ClosePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for statistics_help_bottom_fragment is invalid. Received: " + tag);
      case  113:
        if ("layout/sugerencias_fragment_layout_0".equals(tag)) {
          return new AlertsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sugerencias_fragment_layout is invalid. Received: " + tag);
      case  114:
        if ("layout/sugerencias_item_0".equals(tag)) {
          return new SemiBoldTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sugerencias_item is invalid. Received: " + tag);
      case  115:
        if ("layout/tab_view_0".equals(tag)) {
          return new LinearTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
      case  116:
        if ("layout/take_photos_actions_fragment_layout_0".equals(tag)) {
          return new CameraLibraryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for take_photos_actions_fragment_layout is invalid. Received: " + tag);
      case  117:
        if ("layout/tendre_suerte_activity_0".equals(tag)) {
          return new TendreSuerteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tendre_suerte_activity is invalid. Received: " + tag);
      case  118:
        if ("layout/tendre_suerte_results_item_layout_0".equals(tag)) {
          return new TitleFlagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tendre_suerte_results_item_layout is invalid. Received: " + tag);
      case  119:
        if ("layout/user_game_mega_number_item_0".equals(tag)) {
          return new TicketWinnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_game_mega_number_item is invalid. Received: " + tag);
      // Code 120 shows the rule the whole mapper relies on: the binding class is tied to the code.
      // Swapping two table entries' codes would route each layout to the other's case, and the tag
      // check would then throw.
      case  120:
        if ("layout/user_game_mega_numbers_fragment_0".equals(tag)) {
          return new AdBannerContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_game_mega_numbers_fragment is invalid. Received: " + tag);
      case  121:
        if ("layout/user_game_number_item_0".equals(tag)) {
          return new TicketItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_game_number_item is invalid. Received: " + tag);
      case  122:
        if ("layout/user_game_numbers_fragment_0".equals(tag)) {
          return new AdListContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_game_numbers_fragment is invalid. Received: " + tag);
      case  123:
        if ("layout/winning_history_dialog_fragment_0".equals(tag)) {
          return new WinningHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for winning_history_dialog_fragment is invalid. Received: " + tag);
      case  124:
        if ("layout/winning_history_item_layout_0".equals(tag)) {
          return new WinningRecentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for winning_history_item_layout is invalid. Received: " + tag);
      case  125:
        if ("layout/zones_fragment_0".equals(tag)) {
          return new ZonesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zones_fragment is invalid. Received: " + tag);
      case  126:
        if ("layout/zones_item_0".equals(tag)) {
          return new ZoneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zones_item is invalid. Received: " + tag);
      // Code 127, zones_picker, is the final table entry and the last case. Any tag other than
      // "layout/zones_picker_0" throws.
      case  127:
        if ("layout/zones_picker_0".equals(tag)) {
          return new CloseableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zones_picker is invalid. Received: " + tag);
    }
    // Reached for a code in this helper's quotient range that has no case, such as 128 to 150. The
    // caller then returns this null unchanged.
    return null;
  }

  /**
   * Single-view lookup called by the data binding runtime. It translates the resource id to a
   * code, rejects untagged views and delegates to a helper. The result is a new binding, null for
   * a layout not in the table, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not in the table comes back as 0 from SparseIntArray.get, and the next
    // check treats that as not handled.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Only codes of 1 and above pass. A 0 skips straight to returning null without reading the
    // tag, so a layout this table does not list is not rejected here, even when its view has no
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. The helpers compare this value and do not call
      // view.getTag() themselves.
      final Object tag = view.getTag();
      // This check comes before the routing switch, so a listed layout with no tag always throws,
      // whatever helper its code would select.
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error rather than a null result,
        // so a caller never silently gets no binding for a listed layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are split into blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers codes 1 to 50; for example, code 37 gives 36 / 50 = 0.
        case 0:  {
          return createBindingBlock1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers codes 51 to 100; for example, code 88 gives 87 / 50 = 1.
        case 1:  {
          return createBindingBlock2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers codes 101 to 150, of which 101 to 127 have cases; for example, code
        // 120 gives 119 / 50 = 2.
        case 2:  {
          return createBindingBlock3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts missing from the table. It would also be returned for a quotient of 3
    // or more, since the switch has no default.
    return null;
  }

  /**
   * Multi-view lookup. It returns null for a null or empty array. For a known layout it requires
   * the first view to carry a tag and throws otherwise. On every path that does not throw the
   * result is null, because no binding is constructed from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below cannot fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not in the table, and
    // the tag is then never read.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Mirrors the single-view method: a listed layout whose first view has no tag is an error.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unlisted layouts and for listed ones whose first view is tagged.
    return null;
  }

  /**
   * Exposes mappers from other packages so the data binding runtime can consult them as well. Each
   * call builds a fresh list, so callers get independent lists and a change to one does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> getLibraryDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First dependency: the mapper from the data binding library's base adapters package, created
    // anew on each call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency: the mapper class of the com.common package. Its table and cases are in
    // that class, apart from the ones above.
    result.add(new com.common.DataBinderMapperImpl());
    // Returned as a List. The ArrayList is created in this call, so no state is shared between
    // calls.
    return result;
  }
}
