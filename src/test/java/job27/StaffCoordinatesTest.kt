/*
 * Checks two staff view models directly, with no UI: the coordinate list filtered to one staff
 * user and one staff member's detail. Each view model is loaded inside runBlocking, then its state
 * is read with getOrThrow, so a failed load becomes the test's exception.
 */
package job27

import app.norlelia.SolsaNoViewModel
import app.norlelia.StaffDetailViewModel
import app.norlelia.ViewStaffDetailFetch
import app.solsano.SolsaNoDetail
import app.solsano.SolsaNoFilterParams
import client.TestServers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 27 (staff coordinates) through the app's view models, request encoders (app/request) and staff REST client,
 * against the staff stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StaffCoordinatesTest {
    @Test
    fun coordinateListFilteredByStaffHoldsOnlyThatStaffsCoordinates() = runBlocking {
        val viewModel = SolsaNoViewModel()
        // The filter must be set before refresh so the request carries userId 101. Two coordinates
        // are expected, 5004 before 5001, and both belong to user 101.
        viewModel.queryParams = SolsaNoFilterParams(userId = "101")
        viewModel.refresh()
        val state = viewModel.results.value!!.getOrThrow()
        assertEquals(2, state.totalCount)
        assertEquals(listOf(5004, 5001), state.list.map { (it as SolsaNoDetail).cid })
        assertEquals(setOf(101), state.list.map { (it as SolsaNoDetail).userId }.toSet())
    }

    @Test
    fun staffDetailById() = runBlocking {
        val viewModel = StaffDetailViewModel()
        // The fetch object is invoked as a function. It fills detailState, which is read just
        // below.
        ViewStaffDetailFetch(102, viewModel)()
        val staff = viewModel.detailState.value!!.getOrThrow()
        assertEquals(102, staff.id)
        assertEquals("Ren Kato", staff.name)
        assertEquals("Umeda store", staff.chump)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServers() { TestServers.start() }
        @JvmStatic @AfterClass fun stopServers() = TestServers.stop()
    }
}
