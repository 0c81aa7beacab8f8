// Stand-in for AMap's search SDK (com.amap.api.services.core.SuggestionCity): a city suggested when a search finds nothing.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final int suggestionNum;

    public SuggestionCity(String cityName, int suggestionNum) {
        this.cityName = cityName;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() { return cityName; }
    public int getSuggestionNum() { return suggestionNum; }
}
