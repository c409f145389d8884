/*
 * Names three image quality problems: too dark, too bright and too blurry.
 */
package unnamed;

public enum ImageQualityIssue {
    TOO_DARK,
    TOO_BRIGHT,
    TOO_BLURRY
}
