package com.norlerio.base;

import com.alibaba.fastjson.JSONObject;

/**
 * Takes every message that the game page sends; each handler acts only on its own "cmd" values.
 */
public interface IHandler {
    void handle(JSONObject json);
}
