package app.api.model;

/**
 * The API's answer to a favourite; the app reads none of its fields.
 */
public class FavoriteResponse {
}
