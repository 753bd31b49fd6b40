// Stand-in: a drag event type (cast only).
package app.sync

class r0_2
