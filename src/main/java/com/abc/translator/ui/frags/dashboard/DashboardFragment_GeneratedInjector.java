/*
 * Declares the injection method that fills DashboardFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.dashboard;

@SuppressWarnings("CanIgnoreReturnValue")
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
