/*
 * Three screening outcomes; declaration order fixes the ordinals, so Error is 0.
 */
package GalraBex.Enums;

public enum ScreeningMatchingResultEnum {

   Error, Match, Not_Match

}
