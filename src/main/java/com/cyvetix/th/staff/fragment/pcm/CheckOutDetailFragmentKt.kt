package com.cyvetix.th.staff.fragment.pcm
