/*
 * Stores recent search queries for suggestions under a fixed authority, which ChApplication also
 * returns.
 */
package com.seltetor.cheetah.provider;

import android.content.SearchRecentSuggestionsProvider;

public class CheetahRecentSearchProvider extends SearchRecentSuggestionsProvider {

    public CheetahRecentSearchProvider() {
		// DATABASE_MODE_QUERIES records only query text, with no second display line.
		setupSuggestions(getProviderName(), DATABASE_MODE_QUERIES);
		
	}
    
    public static String getProviderName(){
		return "com.seltetor.cheetah.provider.CheetahRecentSearchProvider";
	}

}
