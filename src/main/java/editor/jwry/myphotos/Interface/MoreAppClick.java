/*
 * Callback that receives the MoreAppsModal of a tapped row.
 */
package editor.jwry.myphotos.Interface;

import editor.jwry.myphotos.Modal.MoreAppsModal;

public interface MoreAppClick {
    void clickMoreApp(MoreAppsModal moreAppsModal);
}
