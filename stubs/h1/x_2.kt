// Stand-in: Compose's PointerInputScope (type only).
package h1

interface x_2
