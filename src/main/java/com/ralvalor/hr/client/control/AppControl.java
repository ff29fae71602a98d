/*
 * Maps app, app/{first} and app/{first}/{second} to view names under app/, checking each path
 * segment before joining it into the name.
 */
package com.ralvalor.hr.client.control;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class AppControl{

	@RequestMapping("app")
	public String index(){
		return "app/index";
	}
	
	@RequestMapping("app/{first}")
	public String oneLevel(@PathVariable("first") String first){
		return "app/"+viewSegment(first);
	}
	
    @RequestMapping("app/{first}/{second}")
	public String twoLevel(@PathVariable("first") String first,@PathVariable("second") String second){
		return "app/"+viewSegment(first)+"/"+viewSegment(second);
	}

	/**
	 * Rejects null, empty and any name containing two consecutive dots, then allows only letters,
	 * digits, underscore, hyphen and dot. For example, "list.v2" passes, while "a..b" and "a/b"
	 * throw IllegalArgumentException.
	 */
	private static String viewSegment(String name){
		if(name == null || name.isEmpty() || name.contains("..")){
			throw new IllegalArgumentException("invalid view name");
		}
		for(int i = 0; i < name.length(); i++){
			char c = name.charAt(i);
			if(!(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.')){
				throw new IllegalArgumentException("invalid view name");
			}
		}
		return name;
	}
}
