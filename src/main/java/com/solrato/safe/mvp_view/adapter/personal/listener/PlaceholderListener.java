/*
 * Empty interface: it declares no methods, so implementing it adds only the type.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

public interface PlaceholderListener {
}
