// Stand-in for AMap's search SDK (com.amap.api.services.core.SuggestionCity): a city suggested when a search finds nothing.
package com.amap.api.services.core;

public class SuggestionCity {
}
