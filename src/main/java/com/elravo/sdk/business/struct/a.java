/*
 * Declares four operations on an engine and its ad adapters; two of them take an adapter list and
 * return maps from adapters to integers.
 */
package com.elravo.sdk.business.struct;

import com.elravo.sdk.business.engine.c;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface a {
    /**
     * Same inputs as s plus a JSON configuration object.
     */
    Map<com.elravo.sdk.business.adn.adapter.a, Integer> b(c engine, List<com.elravo.sdk.business.adn.adapter.a> adapters,
            JSONObject config);

    Map<com.elravo.sdk.business.adn.adapter.a, Integer> s(c engine, List<com.elravo.sdk.business.adn.adapter.a> adapters);

    void af(c engine);

    boolean S(com.elravo.sdk.business.adn.adapter.a adapter);
}
