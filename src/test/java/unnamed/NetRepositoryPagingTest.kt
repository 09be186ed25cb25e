/*
 * Pages through SingerRepository.getRingList against TestServer, which starts before each test. It
 * checks the total, the size of each page, and that no ring repeats across pages, then filters the
 * list by a singer id.
 */
package unnamed

import com.jallenia.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Pages through the ring list with the repository, against the server replacement.
 */
class NetRepositoryPagingTest {
    @Before
    fun startServer() = TestServer.start()

    @Test
    fun ringListPagesBySize() = runBlocking {
        val repository = SingerRepository()
        fun page(n: Int) = hashMapOf<String, Any>("page" to n, "pageSize" to 7)

        // With 18 rings and 7 per page, pages 1 and 2 hold 7 each and page 3 the remaining 4 (18 −
        // 14).
        val first = repository.getRingList(page(1)) as Result.Success
        val second = repository.getRingList(page(2)) as Result.Success
        val last = repository.getRingList(page(3)) as Result.Success

        // total comes back as a String, not a number.
        assertEquals("18", first.data.total)
        assertEquals(7, first.data.data!!.size)
        assertEquals(7, second.data.data!!.size)
        assertEquals(4, last.data.data!!.size)
        val ids = (first.data.data!! + second.data.data!! + last.data.data!!).map { it.id }
        // 18 distinct ids across three pages mean no ring was repeated or skipped between pages.
        assertEquals(18, ids.toSet().size)
        // a singer's id picks only that singer's rings
        val singer = repository.getRingList(hashMapOf("id" to 101, "page" to 1, "pageSize" to 20)) as Result.Success
        // Singer id 101 yields three rings, all by the same singer.
        assertTrue(singer.data.data!!.all { it.singer == "林音" })
        assertEquals(3, singer.data.data!!.size)
    }
}
