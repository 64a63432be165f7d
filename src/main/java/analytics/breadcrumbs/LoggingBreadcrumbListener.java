/*
 * Logs a fixed message when breadcrumb handler registration fails, ignoring the event it gets.
 */
package analytics.breadcrumbs;

import androidx.annotation.Nullable;

import logging.Logger;

public class LoggingBreadcrumbListener implements BreadcrumbListener {
    @Override
    public void onError(@Nullable BreadcrumbEvent breadcrumbEvent) {
        Logger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
