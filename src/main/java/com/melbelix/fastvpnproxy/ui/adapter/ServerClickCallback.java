/*
 * Receives the Server from a tapped row in ServerAdapter's list.
 */
package com.melbelix.fastvpnproxy.ui.adapter;

import com.melbelix.fastvpnproxy.model.Server;

public interface ServerClickCallback {
    void onItemClick(Server server);
}
