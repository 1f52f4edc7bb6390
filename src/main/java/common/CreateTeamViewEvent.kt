package common

/** A view event of the create-team screen over its page model: show it (1), the exit dialog (4), the new rules (8), the save confirmation (9). */
class CreateTeamViewEvent(val type: Int, val createTeamVM: CreateTeamVM)
