/*
 * Names the two storage kinds that a consent setting covers.
 */
package analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
