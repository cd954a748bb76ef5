/*
 * Wraps ConfigurationsAdapter.isVisible as a Predicate for the stream filter that builds the More
 * menu.
 */
package com.pelbemex.android.navigation.more;

import com.pelbemex.android.model.configurations.Configurations;

import java.util.function.Predicate;

public final class VisibleItemPredicate implements Predicate<Configurations.Item> {
   @Override
   public final boolean test(Configurations.Item item) {
      return MoreFragment.ConfigurationsAdapter.isVisible(item);
   }
}
