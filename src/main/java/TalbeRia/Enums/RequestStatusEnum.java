/*
 * Lists three request outcomes: accepted, rejected, or an unexpected error.
 */
package TalbeRia.Enums;

public enum RequestStatusEnum {
    Accepted_By_TrackWizz,
    Rejected_By_TrackWizz,
    UnExpected_Error
}
