// Stand-in: Compose foundation's MutatePriority.
package m

enum class n0_2 { Default, UserInput, PreventUserInput }
