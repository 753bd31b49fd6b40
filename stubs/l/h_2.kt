// Stand-in: Compose's AnimationSpec (cast only).
package l

interface h_2
