/*
 * Declares the one method that fills a SubscriptionActivity's injected dependencies.
 */
package com.torteren.smartswitchclone.ui.subscriptions;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
