// Stand-in for Android's stringResource, which Compose for desktop lacks: it reads the string that
// the R id names from res/values/strings.xml on the class path. aapt numbers the strings of one
// type in the order it meets them, in the id's low 16 bits.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import javax.xml.parsers.DocumentBuilderFactory

private val strings by lazy {
    val document = object {}.javaClass.getResourceAsStream("/values/strings.xml")!!
        .use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
    val nodes = document.getElementsByTagName("string")
    List(nodes.length) { nodes.item(it).textContent }
}

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = strings[id and 0xFFFF].format(*formatArgs)
