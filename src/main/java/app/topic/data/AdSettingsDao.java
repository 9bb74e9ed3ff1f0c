/*
 * Looks up one ad position; AppDao returns null when none matches.
 */
package app.topic.data;

public interface AdSettingsDao {
    AdPosition getAdPosition(String pageName, int positionOrder);
}
