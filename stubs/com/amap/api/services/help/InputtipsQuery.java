// Stand-in for the AMap search SDK InputtipsQuery: the typed text and the city to prefer.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;

    public InputtipsQuery(String keyword, String city) { this.keyword = keyword; this.city = city; }
}
