/*
 * Single-method interface taking the HowManyFragment instance whose members are to be set.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

/**
 * Hilt's component implements this to fill this fragment's injected fields.
 */
public interface HowManyFragment_GeneratedInjector {
  void injectHowManyFragment(HowManyFragment howManyFragment);
}
