// Stand-in for the performance library's application process state.
package P6;

public enum m_2 {
    FOREGROUND, BACKGROUND
}
