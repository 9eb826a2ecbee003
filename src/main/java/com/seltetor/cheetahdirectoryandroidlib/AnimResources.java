/*
 * Declares one int constant per animation or animator entry, covering activity and fragment
 * transitions, fades, slides, progress-line interpolators and Material button, card, chip and
 * floating action button motion specs. Because every field is a static final int with a literal
 * value, Java inlines it into any code that reads it, so a changed value reaches callers only
 * after they are recompiled.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Values run consecutively from 2130837504 to 2130837539 in declaration order, one per field, and
 * must stay distinct so that a lookup by id picks exactly one entry.
 */
public final class AnimResources {
  public static final int activity_close_enter = 2130837504;
  public static final int activity_close_exit = 2130837505;
  public static final int activity_open_enter = 2130837506;
  public static final int activity_open_exit = 2130837507;
  public static final int design_appbar_state_list_animator = 2130837508;
  public static final int design_fab_hide_motion_spec = 2130837509;
  public static final int design_fab_show_motion_spec = 2130837510;
  public static final int fade_in = 2130837511;
  public static final int fade_in_pop = 2130837512;
  public static final int fade_out = 2130837513;
  public static final int fade_out_pop = 2130837514;
  public static final int fragment_close_enter = 2130837515;
  public static final int fragment_close_exit = 2130837516;
  public static final int fragment_fade_enter = 2130837517;
  public static final int fragment_fade_exit = 2130837518;
  public static final int fragment_open_enter = 2130837519;
  public static final int fragment_open_exit = 2130837520;
  public static final int linear_indeterminate_line1_head_interpolator = 2130837521;
  public static final int linear_indeterminate_line1_tail_interpolator = 2130837522;
  public static final int linear_indeterminate_line2_head_interpolator = 2130837523;
  public static final int linear_indeterminate_line2_tail_interpolator = 2130837524;
  public static final int mtrl_btn_state_list_anim = 2130837525;
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837526;
  public static final int mtrl_card_state_list_anim = 2130837527;
  public static final int mtrl_chip_state_list_anim = 2130837528;
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
  public static final int mtrl_extended_fab_hide_motion_spec = 2130837531;
  public static final int mtrl_extended_fab_show_motion_spec = 2130837532;
  public static final int mtrl_extended_fab_state_list_animator = 2130837533;
  public static final int mtrl_fab_hide_motion_spec = 2130837534;
  public static final int mtrl_fab_show_motion_spec = 2130837535;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
  public static final int slide_from_bottom_enter = 2130837538;
  public static final int slide_from_top_exit = 2130837539;
}
