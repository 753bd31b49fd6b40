// Stand-in: R8's name for the press-gesture scope, the same type as PressScope.
package app.sync

typealias z0_2 = PressScope
