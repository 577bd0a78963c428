/*
 * Lists three screening results: error, match, or not a match.
 */
package TalbeRia.Enums;

public enum ScreeningMatchingResultEnum {
    Error,
    Match,
    Not_Match
}
