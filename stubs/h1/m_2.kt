// Stand-in: Compose's PointerEventPass.
package h1

enum class m_2 { Initial, Main, Final }
